package dev.ralvodor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_G;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_H;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import dev.ralvodor.entity.GrapplingHookEntity;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1294;
import net.minecraft.class_1538;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ShardsAndClientTest {
    static final class_310 CLIENT = class_310.method_1551();

    /**
     * Also clears field_1842, which the HUD test sets to true. The TestWorld constructor already
     * joins CLIENT to the new player.
     */
    static TestWorld world(class_1792 offHand) {
        TestWorld w = new TestWorld();
        w.player.method_31548().method_5447(40, new class_1799(offHand));
        CLIENT.field_1690.field_1842 = false;
        return w;
    }

    /**
     * All presses are queued before one client tick. So times 2 means two presses handled in the
     * same tick, and times 0 runs a tick with nothing pressed.
     */
    static void press(int key, int times) {
        for (int i = 0; i < times; i++) CLIENT.pressKey(key);
        CLIENT.tick();
    }

    static boolean cooling(TestWorld w, class_1792 shard) {
        return w.player.method_7357().method_7904(shard);
    }

    @Test
    void powerKeysSendOneRequestPerPress() {
        TestWorld w = world(ModItems.EMBER_SHARD);
        // The zombies are 3 and 6 blocks from the player along x.
        class_1642 near = w.zombie(3.5, 0.5), far = w.zombie(6.5, 0.5);
        press(GLFW_KEY_G, 2);
        assertEquals(60, near.fireTicks);
        assertEquals(0, far.fireTicks);
        // After 99 ticks G must still be unavailable, so this press must not relight near.
        w.tick(99);
        press(GLFW_KEY_G, 1);
        assertEquals(0, near.fireTicks);
        w.tick(1);
        press(GLFW_KEY_G, 0);
        // With no matching weapon in hand, H must do nothing.
        press(GLFW_KEY_H, 1);
        assertEquals(0, near.fireTicks);
        w.hold(new class_1799(ModItems.METEOR_HAMMER));
        press(GLFW_KEY_H, 1);
        // The METEOR_HAMMER power reaches the zombie 6 blocks out, which G did not, and gives 120
        // fire ticks instead of 60.
        assertEquals(120, far.fireTicks);
        w.tick(199);
        press(GLFW_KEY_G, 1);
        assertEquals(0, near.fireTicks);
        w.tick(1);
        // 200 ticks after H, emptying slot 40 must still leave G with no effect.
        w.player.method_31548().method_5447(40, class_1799.field_8037);
        press(GLFW_KEY_G, 1);
        assertEquals(0, near.fireTicks);
        // With no player joined, the press must simply not throw; no assertion follows.
        CLIENT.join(null);
        press(GLFW_KEY_G, 1);
    }

    @Test
    void warpStormAndFrostPowers() {
        TestWorld w = world(ModItems.WARP_SHARD);
        // The wall at z 1 and the stone at (0, 3, 0) block the warp. A blocked warp must leave z
        // at 0.5 and start no cooldown.
        w.wallAt(1);
        w.stone(0, 3, 0);
        press(GLFW_KEY_G, 1);
        assertEquals(0.5, w.player.method_23321());
        assertFalse(cooling(w, ModItems.WARP_SHARD));
        w = world(ModItems.WARP_SHARD);
        w.hold(new class_1799(ModItems.SHARD_SWORD));
        press(GLFW_KEY_H, 1);
        // With SHARD_SWORD held, H moves the player 16 blocks along +z, from 0.5 to 16.5. The G
        // press after it must not move them again.
        assertEquals(16.5, w.player.method_23321(), 1e-6);
        press(GLFW_KEY_G, 1);
        assertEquals(16.5, w.player.method_23321(), 1e-6);

        w = world(ModItems.STORM_SHARD);
        w.zombie(0.5, 13.5);
        press(GLFW_KEY_G, 1);
        assertEquals(List.of(), w.all(class_1538.class));
        assertFalse(cooling(w, ModItems.STORM_SHARD));
        // These zombies are 2, 3 and 5 blocks away. The stormcaller power must strike only the
        // first two, each at its zombie's x and z, with the player as channeler.
        w.zombie(0.5, 2.5);
        w.zombie(3.5, 0.5);
        w.zombie(-4.5, 0.5);
        w.hold(new class_1799(ModItems.STORMCALLER));
        press(GLFW_KEY_H, 1);
        assertEquals(Set.of("0.5,2.5", "3.5,0.5"), w.all(class_1538.class).stream()
                .map(b -> b.method_23317() + "," + b.method_23321()).collect(Collectors.toSet()));
        for (class_1538 bolt : w.all(class_1538.class)) assertEquals(w.player, bolt.getChanneler());
        assertTrue(cooling(w, ModItems.STORM_SHARD));

        w = world(ModItems.FROST_SHARD);
        // The zombies are 2 and 4 blocks away. Only in loses 2 health, gets method_32312 of 140
        // and gets 60 ticks of field_5909.
        class_1642 in = w.zombie(2.5, 0.5), out = w.zombie(4.5, 0.5);
        press(GLFW_KEY_G, 1);
        assertEquals(18, in.getHealth());
        assertEquals(140, in.method_32312());
        assertEquals(60, in.getEffect(class_1294.field_5909).duration());
        assertEquals(20, out.getHealth());
        assertEquals(0, out.method_32312());
        assertTrue(cooling(w, ModItems.FROST_SHARD));
    }

    @Test
    void hudShowsCooldownBarsAndPowerSlots() {
        TestWorld w = world(ModItems.EMBER_SHARD);
        w.hold(new class_1799(ModItems.STORMCALLER));
        // 200 minus 100 ticked leaves 100 on the stormcaller, and the ember shard gets a fresh
        // 100, so both show 100 ticks left.
        w.player.method_7357().method_7906(ModItems.STORMCALLER, 200);
        w.tick(100);
        w.player.method_7357().method_7906(ModItems.EMBER_SHARD, 100);
        BufferedImage f = CLIENT.renderHud(400, 240, 0);
        // Each bar has a 0xFF3A414D outline with the fill inset by one pixel. The teal fill ends
        // between x 199 and 200; the orange one covers x 150 to 249.
        assertEquals(0xFF3A414D, f.getRGB(129, 162));
        assertEquals(0xFF46D7C4, f.getRGB(130, 163));
        assertEquals(0xFF46D7C4, f.getRGB(199, 171));
        assertNotEquals(0xFF46D7C4, f.getRGB(200, 171));
        text(f, "5s", 255, 164, 0xFFE9E4D6);
        assertEquals(0xFF3A414D, f.getRGB(149, 174));
        assertEquals(0xFFF08A2E, f.getRGB(150, 175));
        assertEquals(0xFFF08A2E, f.getRGB(249, 179));
        assertEquals(0xFF3A414D, f.getRGB(298, 190));
        int slot1 = f.getRGB(302, 194), slot2 = f.getRGB(328, 194);
        // >>> 24 takes the alpha byte unsigned and >> 16 & 255 the red byte; for 0xFF3A414D these
        // are 255 and 58. So slot 1 must be drawn, and slot 2 must be redder than slot 1.
        assertTrue((slot1 >>> 24) > 0 && (slot2 >> 16 & 255) > (slot1 >> 16 & 255));
        text(f, "G", 309, 215, 0xFF97A0AD);
        text(f, "H", 335, 215, 0xFFFF7A7A);

        CLIENT.field_1690.field_1842 = true;
        assertTrue(blank(CLIENT.renderHud(400, 240, 0)));
        CLIENT.field_1690.field_1842 = false;
        CLIENT.join(null);
        assertTrue(blank(CLIENT.renderHud(400, 240, 0)));
    }

    /**
     * Draws s alone into a transparent image of the same size, then requires every pixel it
     * coloured to match f exactly. Pixels around the glyphs go unchecked. drawn > 0 stops a string
     * that draws nothing from passing.
     */
    static void text(BufferedImage f, String s, int x, int y, int color) {
        BufferedImage ref = new BufferedImage(f.getWidth(), f.getHeight(), BufferedImage.TYPE_INT_ARGB);
        new class_332(ref).method_51439(CLIENT.field_1772, class_2561.method_43470(s), x, y, color, true);
        int drawn = 0;
        for (int i = 0; i < f.getWidth(); i++) {
            for (int j = 0; j < f.getHeight(); j++) {
                if (ref.getRGB(i, j) == 0) continue;
                drawn++;
                assertEquals(ref.getRGB(i, j), f.getRGB(i, j), s + " at " + i + "," + j);
            }
        }
        assertTrue(drawn > 0);
    }

    static boolean blank(BufferedImage f) {
        // Pixel 0 means alpha 0 as well as no colour, so blank means fully transparent.
        return Arrays.stream(f.getRGB(0, 0, f.getWidth(), f.getHeight(), null, 0, f.getWidth())).allMatch(p -> p == 0);
    }

    @Test
    void grapplingCordIsTwoBraidedRibbonsToTheOwner() {
        TestWorld w = new TestWorld();
        GrapplingHookEntity hook = new GrapplingHookEntity(w.world, w.player);
        hook.method_5814(0.5, 1, 4.5);
        List<class_4597.Recorder.Vertex> vs = render(hook).vertices;
        assertEquals(132, vs.size());
        for (int i = 0; i < 132; i++) {
            var v = vs.get(i);
            // Each ribbon has 66 vertices: 64 real ones, 4 per segment over 16 segments, plus a
            // repeated first and last. So i 0 and 1 both give k 0, and i 65 gives k 63. The first
            // two of each four sit at the segment start and the last two at its end; for example,
            // k 6 is segment 1 at t 2/16.
            int k = Math.min(Math.max(i % 66 - 1, 0), 63);
            int seg = k / 4;
            float t = (seg + (k % 4 >= 2 ? 1 : 0)) / 16f;
            // Every vertex is 0.03 from the cord point at t. In the first ribbon it is level with
            // that point; in the second it is straight above or below it. Colours alternate by
            // segment.
            assertEquals(0.03, v.pos().distance(0, 1.62f * t, -4 * t), 1e-4);
            assertEquals(i < 66 ? 0 : 0.03, Math.abs(v.pos().y - 1.62f * t), 1e-4);
            assertArrayEquals(seg % 2 == 0 ? new float[] {0.34f, 0.26f, 0.17f, 1} : new float[] {0.49f, 0.37f, 0.24f, 1},
                    v.color());
        }
        // Read as a triangle strip, each triangle is flat or half a segment: two corners one segment
        // apart along one edge of the ribbon, the third across it.
        Vector3f cord = new Vector3f(0, 1.62f, -4);
        // 2 ribbons times 16 segments times 2 non-flat triangles gives 64. The cord is about 4.316
        // long, so each along-edge is about 0.270.
        int halves = 0;
        for (int i = 2; i < vs.size(); i++) {
            Vector3f a = vs.get(i - 2).pos(), b = vs.get(i - 1).pos(), c = vs.get(i).pos();
            Vector3f along = new Vector3f(c).sub(a);
            if (along.cross(new Vector3f(b).sub(a), new Vector3f()).length() < 1e-6) continue;
            halves++;
            assertEquals(0, along.cross(cord, new Vector3f()).length(), 1e-4);
            assertEquals(cord.length() / 16, along.length(), 1e-4);
        }
        assertEquals(64, halves);
        // A hook built from only a type and a world is given no owner, and must render nothing.
        assertEquals(List.of(), render(new GrapplingHookEntity(ModEntities.GRAPPLING_HOOK, w.world)).vertices);
    }

    static class_4597.Recorder render(GrapplingHookEntity hook) {
        class_4597.Recorder rec = new class_4597.Recorder();
        // Builds the renderer from the factory registered for GRAPPLING_HOOK and records the
        // vertices it emits.
        EntityRendererRegistry.get(ModEntities.GRAPPLING_HOOK).create(new class_5617.class_5618())
                .method_3936(hook, 0, 1, new class_4587(), rec, 15728880);
        return rec;
    }
}
