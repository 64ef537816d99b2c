/*
 * Checks the three armor sets through their effects on a TestWorld player: the movement speed
 * attribute, health after a 10-block drop, and fangs spawned when the wearer is hurt. wear fills
 * slots 36 to 39 from the feet up and clears any slot not given an item. It then ticks once so the
 * equipment effects apply before any assertion.
 */
package dev.ralvodor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1642;
import net.minecraft.class_1669;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

class ArmorSetsTest {
    private static void wear(TestWorld w, class_1792... feetUp) {
        for (int i = 0; i < 4; i++) {
            // Slots past the given items get class_1799.field_8037, so wear(w) with no items
            // strips all four.
            class_1792 item = i < feetUp.length ? feetUp[i] : null;
            w.player.method_31548().method_5447(36 + i, item == null ? class_1799.field_8037 : new class_1799(item));
        }
        w.tick(1);
    }

    private static double speed(TestWorld w) {
        return w.player.method_5996(class_5134.field_23719).getValue();
    }

    private static void fall(TestWorld w) {
        // Every fall starts from y 11 with zero velocity and is given 40 ticks, so the drop is the
        // same 10 blocks each time.
        w.player.method_5814(0.5, 11, 0.5);
        w.player.method_18800(0, 0, 0);
        w.tick(40);
    }

    @Test
    void reinforcedSteelSlowsFivePercentPerPiece() {
        TestWorld w = new TestWorld();
        wear(w, ModItems.REINFORCED_BOOTS, ModItems.REINFORCED_LEGGINGS, ModItems.REINFORCED_CHESTPLATE, ModItems.REINFORCED_HELMET);
        // Four pieces at 5% each take the base 0.1 to 0.1 × 0.8 = 0.08. Stripping them restores
        // 0.1.
        assertEquals(0.08, speed(w), 1e-6);
        wear(w);
        assertEquals(0.1, speed(w), 1e-6);
    }

    @Test
    void skyweaveSpeedsUpAndFullSetCancelsFallDamage() {
        TestWorld w = new TestWorld();
        wear(w, ModItems.SKYWEAVE_BOOTS, ModItems.SKYWEAVE_LEGGINGS, ModItems.SKYWEAVE_CHESTPLATE, ModItems.SKYWEAVE_HELMET);
        // Full skyweave adds 4% per piece, 0.1 × 1.16 = 0.116, and three pieces give 0.112. Two
        // skyweave with two reinforced multiply the sets: 0.1 × 1.08 × 0.9 = 0.0972.
        assertEquals(0.116, speed(w), 1e-6);
        fall(w);
        // Only the full set leaves health at 20, records a cloud particle and plays the wool fall
        // sound. With three pieces the fall hurts.
        assertEquals(20, w.player.getHealth(), 1e-3);
        assertTrue(w.world.played().stream().anyMatch(p -> p.name().equals("cloud") && p.count() > 0));
        assertTrue(w.played("minecraft:block.wool.fall"));

        wear(w, ModItems.SKYWEAVE_BOOTS, ModItems.SKYWEAVE_LEGGINGS, ModItems.SKYWEAVE_CHESTPLATE);
        assertEquals(0.112, speed(w), 1e-6);
        fall(w);
        assertTrue(w.player.getHealth() < 20);

        wear(w, ModItems.SKYWEAVE_BOOTS, ModItems.SKYWEAVE_LEGGINGS, ModItems.REINFORCED_CHESTPLATE, ModItems.REINFORCED_HELMET);
        assertEquals(0.1 * 1.08 * 0.9, speed(w), 1e-6);
    }

    @Test
    void thornstoneFangsStrikeBackAtTheAttacker() {
        TestWorld w = new TestWorld();
        class_1642 zombie = w.zombie(2.5, 3.5);
        zombie.yaw = 30;
        wear(w, ModItems.THORNSTONE_BOOTS, ModItems.THORNSTONE_LEGGINGS);
        // Damage from method_48836 spawns no fang. Damage from method_48812(zombie) spawns one on
        // the zombie, owned by the player, with warmup 0.
        w.player.method_5643(w.player.method_48923().method_48836(), 1);
        assertEquals(0, w.all(class_1669.class).size());

        w.tick(20);
        w.player.method_5643(w.player.method_48923().method_48812(zombie), 2);
        assertEquals(1, w.all(class_1669.class).size());
        class_1669 fang = w.all(class_1669.class).get(0);
        assertEquals(0, fang.method_5858(zombie), 1e-6);
        assertSame(w.player, fang.method_24921());
        assertEquals(0, fang.getWarmup());

        // Twenty ticks later the hit still lands but adds no fang, so the wait between fangs is
        // longer than 20 ticks.
        w.tick(20);
        assertTrue(w.player.method_5643(w.player.method_48923().method_48812(zombie), 2));
        assertEquals(1, w.all(class_1669.class).size());

        wear(w, ModItems.THORNSTONE_BOOTS, ModItems.THORNSTONE_LEGGINGS, ModItems.THORNSTONE_CHESTPLATE);
        w.tick(100);
        w.player.method_5643(w.player.method_48923().method_48812(zombie), 2);
        // Three pieces give two fangs. The first is at the zombie's yaw of 30. The second is
        // turned 90° to 120, with warmup 3, and also on the zombie.
        List<class_1669> fresh = w.all(class_1669.class).subList(1, w.all(class_1669.class).size());
        assertEquals(2, fresh.size());
        assertEquals(30, fresh.get(0).yaw, 1e-3);
        assertEquals(120, fresh.get(1).yaw, 1e-3);
        assertEquals(3, fresh.get(1).getWarmup());
        assertEquals(0, fresh.get(1).method_5858(zombie), 1e-6);

        // A player in a fresh world, given the first player's UUID, still gets a fang 20 ticks in,
        // so the first player's fang history does not block it.
        TestWorld younger = new TestWorld();
        younger.player.setUuid(w.player.method_5667());
        wear(younger, ModItems.THORNSTONE_BOOTS);
        younger.tick(20);
        younger.player.method_5643(younger.player.method_48923().method_48812(younger.zombie(2.5, 3.5)), 2);
        assertEquals(1, younger.all(class_1669.class).size());
    }
}
