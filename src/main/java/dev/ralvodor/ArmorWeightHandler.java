package dev.ralvodor;

import dev.ralvodor.item.ReinforcedArmorItem;
import dev.ralvodor.item.SkyweaveArmorItem;
import dev.ralvodor.item.ThornstoneArmorItem;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1669;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

/**
 * Applies the armor set effects that depend on how many pieces of a set an entity wears:
 * every Reinforced Steel piece lowers movement speed, every Skyweave piece raises it and a
 * full Skyweave set cancels fall damage, and any Thornstone piece makes fangs strike back
 * at an attacker. All three share the same "count armor pieces worn" plumbing.
 *
 * <p>The speed penalty stacks at {@code -0.05} per piece, so a full 4-piece set is
 * {@code -0.2} added to the wearer's base movement speed.
 */
public final class ArmorWeightHandler {
    private ArmorWeightHandler() {}

    /**
     * Both ids must stay distinct and unchanged. Each is removed before being re-added, so a
     * renamed id would leave the old modifier on the entity.
     */
    private static final class_2960 WEIGHT_ID = class_2960.method_60655("ralvodor", "reinforced_weight");
    private static final class_2960 LIFT_ID = class_2960.method_60655("ralvodor", "skyweave_lift");

    /** Movement speed change per Reinforced Steel piece. */
    private static final double SLOW_PER_PIECE = -0.05;
    /** Movement speed bonus per Skyweave piece. */
    private static final double LIFT_PER_PIECE = 0.04;

    /**
     * Fall damage is cancelled only when all four armor slots hold Skyweave. Three pieces give
     * speed but no fall immunity.
     */
    private static final int FULL_SET = 4;

    /** Cooldown in ticks between Thornstone retaliations. */
    private static final int THORN_COOLDOWN_TICKS = 100;

    /** Last world-time a Thornstone retaliation fired for each wearer, to enforce the cooldown. */
    private static final Map<UUID, Long> LAST_THORN_TRIGGER = new HashMap<>();

    /**
     * Call once during mod init. Each call adds another set of listeners, so calling it twice
     * would double every effect.
     */
    public static void register() {
        // This fires for any slot change, hands included, so the whole armor set is recounted each
        // time instead of tracking only the changed slot.
        ServerEntityEvents.EQUIPMENT_CHANGE.register((entity, slot, previous, current) -> {
            class_1324 speed = entity.method_5996(class_5134.field_23719);
            // Entities without the attribute cannot carry the modifiers, so they get no speed
            // effect.
            if (speed == null) return;

            int reinforcedPieces = 0;
            int skyweavePieces = 0;
            // Reinforced and Skyweave pieces are counted separately, so a mixed set gets both
            // modifiers. For example, two of each gives -0.1 plus 0.08.
            for (class_1799 armor : entity.method_5661()) {
                if (armor.method_7909() instanceof ReinforcedArmorItem) {
                    reinforcedPieces++;
                } else if (armor.method_7909() instanceof SkyweaveArmorItem) {
                    skyweavePieces++;
                }
            }
            // Clearing both modifiers before re-adding keeps the bonus matched to the current
            // count. Otherwise removing a piece would leave the old value, and adding an id that
            // is already present would not replace it.
            speed.method_6200(WEIGHT_ID);
            speed.method_6200(LIFT_ID);
            // With zero pieces nothing is re-added, so taking off the last piece fully removes the
            // effect.
            if (reinforcedPieces > 0) {
                speed.method_26837(new class_1322(
                        WEIGHT_ID, SLOW_PER_PIECE * reinforcedPieces, class_1322.class_1323.field_6331));
            }
            if (skyweavePieces > 0) {
                speed.method_26837(new class_1322(
                        LIFT_ID, LIFT_PER_PIECE * skyweavePieces, class_1322.class_1323.field_6331));
            }
        });

        // Skyweave full set: no fall damage, at all.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Non-fall damage returns early, before the armor scan, so every other damage type
            // passes through untouched.
            if (!source.method_48789(class_8103.field_42250)) return true;
            int skyweavePieces = 0;
            for (class_1799 armor : entity.method_5661()) {
                if (armor.method_7909() instanceof SkyweaveArmorItem) skyweavePieces++;
            }
            // Returning true lets the damage apply normally.
            if (skyweavePieces < FULL_SET) return true;

            // Cancel the fall and show a small puff of particles as feedback that it worked.
            if (entity instanceof class_3222 player) {
                class_3218 world = player.method_51469();
                world.method_14199(class_2398.field_11204, player.method_23317(), player.method_23318(), player.method_23321(),
                        12, 0.4, 0.1, 0.4, 0.05);
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15048, class_3419.field_15248, 0.8f, 1.2f);
            }
            // False cancels this fall damage entirely, whatever the amount.
            return false;
        });

        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            // Spawning fangs needs a server world, so client-side calls exit here.
            if (!(entity.method_37908() instanceof class_3218 world)) return;
            // Self-inflicted damage and non-living sources such as projectiles without a living
            // owner never trigger a retaliation.
            if (!(source.method_5529() instanceof class_1309 attacker) || attacker == entity) return;

            int thornstonePieces = 0;
            for (class_1799 armor : entity.method_5661()) {
                if (armor.method_7909() instanceof ThornstoneArmorItem) {
                    thornstonePieces++;
                }
            }
            // The cooldown is looked up only after confirming at least one piece, so non-wearers
            // never get a map entry.
            if (thornstonePieces == 0) return;

            long now = world.method_8510();
            Long last = LAST_THORN_TRIGGER.get(entity.method_5667());
            // Cooldown is per wearer in world ticks. A trigger at tick 1000 blocks any retaliation
            // until tick 1100; a stamp ahead of the clock, left by another world, blocks nothing.
            if (last != null && last <= now && now - last < THORN_COOLDOWN_TICKS) return;
            // The timestamp is stored before spawning, so hits landing in the same tick cannot
            // fire twice.
            LAST_THORN_TRIGGER.put(entity.method_5667(), now);

            // Any piece: fangs strike at the attacker's position, facing its yaw (in radians).
            float yaw = attacker.method_36454() * ((float) Math.PI / 180F);
            world.method_8649(new class_1669(world, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), yaw, 0, entity));

            // Three or more pieces: a second, slightly delayed strike turned 90 degrees.
            if (thornstonePieces >= 3) {
                // Needs three or four pieces; with one or two only the first strike spawns. The
                // extra argument of 3, against 0 for the first fang, is the delay the comment
                // above describes.
                world.method_8649(new class_1669(world, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), yaw + (float) Math.PI / 2, 3, entity));
            }

            world.method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(),
                    class_3417.field_28033, class_3419.field_15248, 1.0f, 0.7f);
        });
    }
}
