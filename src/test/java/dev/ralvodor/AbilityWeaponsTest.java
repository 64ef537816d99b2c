/*
 * Drives each ability item through a TestWorld. The player holds the item, and zombies or blocks
 * are placed at known spots. The test uses the main hand and checks health, velocity, position,
 * item damage and the exact lock length. use returns only the result kind, cooling reads the
 * item's lock, and cooldown proves a lock lasts exactly the given number of ticks. A failed use is
 * recognised by the NOPE sound appearing in the world's played list and by no lock being set.
 */
package dev.ralvodor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271.Result;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class AbilityWeaponsTest {
    /**
     * Sound id the tests search the played list for to confirm that a use failed.
     */
    private static final String NOPE = "minecraft:block.fire.extinguish";

    private static Result use(class_3222 player) {
        return player.useItem(class_1268.field_5808).result();
    }

    private static boolean cooling(TestWorld t, class_1792 item) {
        return t.player.method_7357().method_7904(item);
    }

    /**
     * Proves the lock ends on exactly the given tick. For 80, the item is still locked after 79
     * ticks and free after the 80th. It also advances the world by the full count.
     */
    private static void cooldown(TestWorld t, class_1792 item, int ticks) {
        assertTrue(cooling(t, item));
        t.tick(ticks - 1);
        assertTrue(cooling(t, item));
        t.tick(1);
        assertFalse(cooling(t, item));
    }

    private static void assertAt(class_1297 e, double x, double y, double z) {
        class_243 p = e.method_19538();
        assertEquals(x, p.field_1352, 0.01);
        assertEquals(y, p.field_1351, 0.01);
        assertEquals(z, p.field_1350, 0.01);
    }

    @Test
    void meteorHammerOnTheGroundHurtsAndTossesZombiesWithin3() {
        TestWorld t = new TestWorld();
        class_1799 hammer = t.hold(new class_1799(ModItems.METEOR_HAMMER));
        // near is 1.5 blocks ahead, rim 2.9 blocks ahead, and out 3.5 blocks to the side of the
        // player at (0.5, 0.5).
        class_1642 near = t.zombie(0.5, 2), rim = t.zombie(0.5, 3.4), out = t.zombie(4, 0.5);
        t.tick(2);
        // With field_7479 set on method_31549, the use must PASS with no damage and no lock.
        // Clearing the field lets the next use slam.
        t.player.method_31549().field_7479 = true;
        assertEquals(Result.PASS, use(t.player));
        assertEquals(20, near.getHealth());
        assertFalse(cooling(t, ModItems.METEOR_HAMMER));
        t.player.method_31549().field_7479 = false;
        use(t.player);
        // Damage falls with distance: 4 at 1.5 blocks, 2 at 2.9, and none at 3.5.
        assertEquals(16, near.getHealth(), 0.01);
        assertEquals(18, rim.getHealth(), 0.01);
        assertEquals(20, out.getHealth());
        // near is shoved 1.29 along +z and lifted by more than 0.5. method_7919 reads 2 after the
        // single effective use.
        assertEquals(1.29, near.method_18798().field_1350, 0.01);
        assertTrue(near.method_18798().field_1351 > 0.5);
        assertEquals(2, hammer.method_7919());
        cooldown(t, ModItems.METEOR_HAMMER, 80);
    }

    @Test
    void meteorHammerInTheAirDivesAndCrashesWiderAndHarder() {
        TestWorld t = new TestWorld();
        class_1799 hammer = t.hold(new class_1799(ModItems.METEOR_HAMMER));
        class_1642 near = t.zombie(0.5, 2), far = t.zombie(5.5, 0.5), out = t.zombie(0.5, -5.5);
        // Starting at y 11 turns the use into a dive. The player is at y 8 after one tick and at
        // the floor, y 1, after four, falling 3 per tick until landing.
        t.player.method_5814(0.5, 11, 0.5);
        use(t.player);
        t.tick(1);
        assertAt(t.player, 0.5, 8, 0.5);
        t.tick(3);
        assertAt(t.player, 0.5, 1, 0.5);
        // The dive costs the player no health.
        assertEquals(20, t.player.getHealth());
        // Consistent with 22 × (1 − d / 6). near at 1.5 takes 22 × 0.75 = 16.5, far at 5 takes 22
        // / 6 ≈ 3.67, and out at 6 takes nothing.
        assertEquals(20 - 22 * 0.75, near.getHealth(), 0.01);
        assertEquals(20 - 22 / 6.0, far.getHealth(), 0.01);
        assertEquals(20, out.getHealth());
        assertEquals(2, hammer.method_7919());
    }

    @Test
    void shardSwordBlinksBesideTheLookedAtBlockOrFarthestAlongTheGaze() {
        TestWorld t = new TestWorld();
        class_1799 sword = t.hold(new class_1799(ModItems.SHARD_SWORD));
        // While the player rides a vehicle, the sword PASSes with no effect.
        t.player.vehicle = t.zombie(3, 3);
        assertEquals(Result.PASS, use(t.player));
        t.player.vehicle = null;
        // A wall 1 ahead and stone at y 3 overhead leave no blink spot. The use FAILs with NOPE,
        // and the player does not move, the item takes no damage and no lock is set.
        t.wallAt(1);
        t.stone(0, 3, 0);
        assertEquals(Result.FAIL, use(t.player));
        assertTrue(t.played(NOPE));
        assertAt(t.player, 0.5, 1, 0.5);
        assertEquals(0, sword.method_7919());
        assertFalse(cooling(t, ModItems.SHARD_SWORD));

        t = new TestWorld();
        sword = t.hold(new class_1799(ModItems.SHARD_SWORD));
        // With a wall 10 ahead, the player ends at z 9.55 just short of it, at y 1.62, the height
        // of the gaze line from the feet.
        t.wallAt(10);
        use(t.player);
        assertAt(t.player, 0.5, 1.62, 9.55);
        assertEquals(1, sword.method_7919());
        cooldown(t, ModItems.SHARD_SWORD, 600);
        // Facing back with pitch 20, the gaze meets the floor 1.62 / tan 20° ≈ 4.45 blocks away.
        // The player lands at z ≈ 9.55 − 4.45 = 5.10 with feet at y 1.
        t.player.yaw = 180;
        t.player.pitch = 20;
        use(t.player);
        double z = 9.55 - 1.62 / Math.tan(Math.toRadians(20));
        assertAt(t.player, 0.5, 1, z);
        assertEquals(2, sword.method_7919());
        cooldown(t, ModItems.SHARD_SWORD, 600);
        t.player.pitch = 0;
        // With a level gaze, stone at z = floor(z − 15) = −10 is in the path. The blink ends at z
        // − 13.5 ≈ −8.40.
        t.stone(0, 1, (int) Math.floor(z - 15));
        use(t.player);
        assertAt(t.player, 0.5, 1, z - 13.5);
    }

    @Test
    void stormcallerStrikesTheLookedAtBlockOr40BlocksOut() {
        TestWorld t = new TestWorld();
        t.hold(new class_1799(ModItems.STORMCALLER));
        // The newest entity is the bolt. It sits where the eye line at y 2.62 meets the wall at z
        // 10, and getChanneler returns the player.
        t.wallAt(10);
        use(t.player);
        class_1538 bolt = (class_1538) t.world.entities().get(t.world.entities().size() - 1);
        assertAt(bolt, 0.5, 2.62, 10);
        assertSame(t.player, bolt.getChanneler());
        cooldown(t, ModItems.STORMCALLER, 200);
        // Facing −z with nothing hit, the bolt lands 40 blocks out, at z 0.5 − 40 = −39.5.
        t.player.yaw = 180;
        use(t.player);
        assertAt(t.world.entities().get(t.world.entities().size() - 1), 0.5, 2.62, -39.5);
    }

    @Test
    void frostScytheFreezesAndSlowsZombiesWithin6() {
        TestWorld t = new TestWorld();
        class_1799 scythe = t.hold(new class_1799(ModItems.FROST_SCYTHE));
        // far is 8 blocks away, beyond the nova's 6. The first use still costs 1 damage on the
        // scythe and a 240-tick lock.
        class_1642 far = t.zombie(0.5, 8.5);
        use(t.player);
        assertEquals(1, scythe.method_7919());
        cooldown(t, ModItems.FROST_SCYTHE, 240);
        // near is 5 blocks away. It loses 4 health, gets at least 300 frozen ticks, and gets the
        // field_5909 effect with amplifier 3 for 120 ticks; far stays untouched.
        class_1642 near = t.zombie(4.5, 3.5);
        use(t.player);
        assertEquals(16, near.getHealth());
        assertTrue(near.frozenTicks >= 300);
        class_1293 slow = near.getEffect(class_1294.field_5909);
        assertEquals(3, slow.amplifier());
        assertEquals(120, slow.duration());
        assertEquals(20, far.getHealth());
        assertEquals(0, far.frozenTicks);
        assertNull(far.getEffect(class_1294.field_5909));
        assertEquals(2, scythe.method_7919());
    }

    @Test
    void forceGauntletHitsAndShovesOnlyWhatIsAhead() {
        TestWorld t = new TestWorld();
        t.hold(new class_1799(ModItems.FORCE_GAUNTLET));
        // ahead and behind are both 3 blocks away. Only ahead is hit for 5 and given velocity (0,
        // 0.5, 2.2); behind keeps full health and zero velocity.
        class_1642 ahead = t.zombie(0.5, 3.5), behind = t.zombie(0.5, -2.5);
        use(t.player);
        assertEquals(15, ahead.getHealth());
        assertEquals(0, ahead.method_18798().field_1352, 1e-6);
        assertEquals(0.5, ahead.method_18798().field_1351, 1e-6);
        assertEquals(2.2, ahead.method_18798().field_1350, 1e-6);
        assertEquals(20, behind.getHealth());
        assertEquals(0, behind.method_18798().method_1033());
        cooldown(t, ModItems.FORCE_GAUNTLET, 120);
    }

    @Test
    void tricksterScepterSwapsWithTheFirstLivingEntityInSight() {
        TestWorld t = new TestWorld();
        t.hold(new class_1799(ModItems.TRICKSTER_SCEPTER));
        // beyond, at 17 blocks, is out of reach. The use FAILs with NOPE and no lock.
        class_1642 beyond = t.zombie(0.5, 17.5);
        assertEquals(Result.FAIL, use(t.player));
        assertTrue(t.played(NOPE));
        assertFalse(cooling(t, ModItems.TRICKSTER_SCEPTER));
        // The swap picks the nearest zombie in line. Player and first trade places, while second
        // and beyond stay where they are.
        class_1642 first = t.zombie(0.5, 6.5), second = t.zombie(0.5, 12.5);
        assertEquals(Result.SUCCESS, use(t.player));
        assertAt(t.player, 0.5, 1, 6.5);
        assertAt(first, 0.5, 1, 0.5);
        assertAt(second, 0.5, 1, 12.5);
        assertAt(beyond, 0.5, 1, 17.5);
        assertTrue(cooling(t, ModItems.TRICKSTER_SCEPTER));
    }

    @Test
    void vindicatorCloakGivesStrengthIIAndSpeedI() {
        TestWorld t = new TestWorld();
        t.hold(new class_1799(ModItems.VINDICATOR_CLOAK));
        use(t.player);
        class_1293 strength = t.player.getEffect(class_1294.field_5910), speed = t.player.getEffect(class_1294.field_5904);
        assertEquals(1, strength.amplifier());
        assertEquals(160, strength.duration());
        assertEquals(0, speed.amplifier());
        assertEquals(160, speed.duration());
        cooldown(t, ModItems.VINDICATOR_CLOAK, 800);
    }

    @Test
    void recallCharmReturnsToTheAnchorInTheSameDimension() {
        TestWorld t = new TestWorld();
        class_1799 charm = t.hold(new class_1799(ModItems.RECALL_CHARM));
        // Without an anchor the use FAILs with no_anchor and no lock. Sneaking sets the anchor,
        // after which method_57824(field_49628) is non-null.
        assertEquals(Result.FAIL, use(t.player));
        assertEquals("message.ralvodor.no_anchor", t.player.getLastMessage().getString());
        assertFalse(cooling(t, ModItems.RECALL_CHARM));
        t.player.sneaking = true;
        use(t.player);
        assertEquals("message.ralvodor.anchor_set", t.player.getLastMessage().getString());
        assertNotNull(charm.method_57824(class_9334.field_49628));

        // The same stack, put in another player's selected slot in the nether, FAILs with
        // wrong_dimension and no lock, so the anchor records its dimension.
        class_3222 other = t.server.join(t.server.nether(), 0.5, 1, 0.5);
        other.method_31548().method_5447(other.method_31548().field_7545, charm);
        assertEquals(Result.FAIL, use(other));
        assertEquals("message.ralvodor.wrong_dimension", other.getLastMessage().getString());
        assertFalse(other.method_7357().method_7904(ModItems.RECALL_CHARM));

        t.player.sneaking = false;
        t.player.method_5814(7.5, 1, -4.5);
        // Riding a vehicle makes recall PASS with no move and no lock. Once dismounted, the player
        // goes from (7.5, −4.5) back to the anchor at (0.5, 0.5) and is locked for 1200 ticks.
        t.player.vehicle = t.zombie(7.5, -4.5);
        assertEquals(Result.PASS, use(t.player));
        assertAt(t.player, 7.5, 1, -4.5);
        assertFalse(cooling(t, ModItems.RECALL_CHARM));
        t.player.vehicle = null;
        use(t.player);
        assertAt(t.player, 0.5, 1, 0.5);
        cooldown(t, ModItems.RECALL_CHARM, 1200);
    }

    @Test
    void magnetCharmPullsOldDropsAndOrbsEveryOtherTickWhileHeld() {
        // The charm pulls when placed in slot 0 or 40 and does nothing in slot 5.
        for (int slot : new int[] {0, 40, 5}) {
            TestWorld t = new TestWorld();
            t.player.method_31548().method_5447(slot, new class_1799(ModItems.MAGNET_CHARM));
            class_1542 old = new class_1542(t.world, 0.5, 1, 5.5, new class_1799(ModItems.KUNAI));
            // Only indexes 0 and 1 get pulled. The item at −3.5 is fresh rather than over 40 ticks
            // old. The orbs about 0.92 and 9.5 from the chest also stay put.
            old.field_6012 = 41;
            List<class_1297> all = List.of(old, new class_1303(t.world, 4.5, 1, 0.5),
                    new class_1542(t.world, -3.5, 1, 0.5, new class_1799(ModItems.KUNAI)),
                    new class_1303(t.world, 0.5, 1, 1.2), new class_1303(t.world, 0.5, 1, -9));
            all.forEach(t.world::method_8649);
            class_243 chest = t.player.method_19538().method_1031(0, 0.6, 0);
            double[] before = all.stream().mapToDouble(e -> e.method_19538().method_1022(chest)).toArray();
            // The first tick moves nothing. The second moves each qualifying entity 0.4 closer to
            // the chest, which is 0.6 above the feet.
            t.tick(1);
            for (int i = 0; i < all.size(); i++) assertEquals(before[i], all.get(i).method_19538().method_1022(chest), 1e-6);
            t.tick(1);
            for (int i = 0; i < all.size(); i++) {
                double pull = slot != 5 && i < 2 ? 0.4 : 0;
                assertEquals(before[i] - pull, all.get(i).method_19538().method_1022(chest), 1e-6, "slot " + slot + " #" + i);
            }
        }
    }

    @Test
    void shadowDaggerAdds6OnAHitFromBehind() {
        TestWorld t = new TestWorld();
        t.hold(new class_1799(ModItems.SHADOW_DAGGER));
        // Both zombies stand on the same spot. front is turned to yaw 180 to face the player,
        // while back keeps its default yaw facing away, so only back takes the extra 6.
        class_1642 back = t.zombie(0.5, 2.5), front = t.zombie(0.5, 2.5);
        front.yaw = 180;
        t.player.method_7324(back);
        t.player.method_7324(front);
        assertEquals(20 - 4 - 6, back.getHealth());
        assertEquals(20 - 4, front.getHealth());
    }
}
