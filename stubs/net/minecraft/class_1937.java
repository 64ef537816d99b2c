package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's World: an id, a list of entities, a grid of solid blocks and a tick
 * counter. Sounds, particles and entity statuses render nothing: each is appended to a list.
 */
public class class_1937 {
    /** What was played or shown: "sound", "particle" or "status", the name, the position and a count. */
    public record Played(String kind, String name, double x, double y, double z, int count) {}

    private final class_5321<class_1937> key;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_2784 border = new class_2784();
    private final List<Played> played = new ArrayList<>();
    protected long time;
    public final boolean field_9236;

    public class_1937(class_2960 id, boolean isClient) {
        this.key = new class_5321<>(id);
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public long method_8510() {
        return time;
    }

    public class_2784 method_8621() {
        return border;
    }

    public List<Played> played() {
        return played;
    }

    public List<class_1297> entities() {
        return entities;
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (!entity.isRemoved() && type.isInstance(entity) && entity.method_5829().intersects(box)
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** The solid blocks whose unit cubes intersect the box. */
    public List<class_2338> solidBlocksIn(class_238 box) {
        List<class_2338> found = new ArrayList<>();
        for (int x = (int) Math.floor(box.min(0)); x < box.max(0); x++) {
            for (int y = (int) Math.floor(box.min(1)); y < box.max(1); y++) {
                for (int z = (int) Math.floor(box.min(2)); z < box.max(2); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (blocks.containsKey(pos) && pos.box().intersects(box)) found.add(pos);
                }
            }
        }
        return found;
    }

    /**
     * The entity argument is ignored and only stored solid blocks count, each as a full cube;
     * Minecraft also tests block shapes, the world border and colliding entities.
     */
    public boolean method_8587(class_1297 entity, class_238 box) {
        return solidBlocksIn(box.method_1014(-1.0E-7)).isEmpty();
    }

    /** The first solid block face that the segment enters, or null. */
    public class_3965 raycastBlocks(class_243 from, class_243 to) {
        class_3965 nearest = null;
        for (class_2338 pos : blocks.keySet()) {
            class_3965 hit = pos.box().clip(from, to);
            if (hit != null && (nearest == null
                    || hit.method_17784().method_1022(from) < nearest.method_17784().method_1022(from))) {
                nearest = hit;
            }
        }
        return nearest;
    }

    /**
     * Records the sound once for everyone and ignores the excepted player, category, volume and
     * pitch; in Minecraft the excepted player is not sent the sound.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
        played.add(new Played("sound", sound.id().toString(), x, y, z, 1));
    }

    public void method_8421(class_1297 entity, byte status) {
        played.add(new Played("status", Byte.toString(status), entity.method_23317(), entity.method_23318(), entity.method_23321(), 1));
    }
}
