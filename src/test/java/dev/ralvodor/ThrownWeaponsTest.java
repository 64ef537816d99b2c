/*
 * Uses each thrown item through useItem in the main hand on a fresh TestWorld, then finds the
 * spawned entity with w.all. Server ticks are then advanced to check flight, hits, cooldowns,
 * durability and where the item ends up. succeeded accepts SUCCESS or CONSUME; PASS marks a
 * refused use.
 */
package dev.ralvodor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import dev.ralvodor.entity.BoomeraxeEntity;
import dev.ralvodor.entity.GrapplingHookEntity;
import dev.ralvodor.entity.GravitonMissileEntity;
import dev.ralvodor.entity.KunaiEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import org.junit.jupiter.api.Test;

class ThrownWeaponsTest {
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_1271.Result PASS = class_1271.Result.PASS;

    static boolean succeeded(class_1271<?> result) {
        return Set.of(class_1271.Result.SUCCESS, class_1271.Result.CONSUME).contains(result.result());
    }

    @Test
    void grapplingHookPullsOwnerToWallAndZombieToOwner() {
        TestWorld w = new TestWorld();
        class_3222 p = w.player;
        w.wallAt(11);
        class_1799 stack = w.hold(new class_1799(ModItems.GRAPPLING_HOOK));
        p.method_5875(true); // hovering, so only the hook can clear the fall
        // Starts at 5 so that reading 0 later shows the hook cleared it.
        p.field_6017 = 5;
        assertTrue(succeeded(p.useItem(MAIN)));
        GrapplingHookEntity hook = w.all(GrapplingHookEntity.class).get(0);
        assertEquals(2.0, hook.method_18798().field_1350, 1e-6);
        assertTrue(w.played("minecraft:item.trident.throw"));
        assertEquals(1, stack.method_7919());
        assertEquals(1, p.getStat(class_3468.field_15372.method_14956(ModItems.GRAPPLING_HOOK)));
        // A second use while the hook is out is refused and spawns nothing.
        assertEquals(PASS, p.useItem(MAIN).result());
        assertEquals(1, w.all(GrapplingHookEntity.class).size());

        w.tick(6);
        class_243 at = hook.method_19538(), v = p.method_18798();
        // At 2 blocks per tick the hook covers 12 blocks in 6 ticks, so it must have stopped at
        // the wall's face.
        assertEquals(11, at.field_1350, 1e-6);
        assertEquals(0, p.field_6017);
        // Compares the vertical speed with the slope of the line from the feet (y 1, z 0.5) to the
        // hook. If the hook sat at y 1 the slope would be 0 and lift just v.y. Above 0.1 means a
        // boost upward beyond that line.
        double lift = v.field_1351 - v.field_1350 * (at.field_1351 - 1) / (at.field_1350 - 0.5);
        assertTrue(v.field_1350 > 1 && lift > 0.1, "velocity " + v);
        p.method_18799(class_243.field_1353);
        // The cooldown lasts past 14 ticks from the throw but not past 15. The hook then survives
        // 34 ticks and is gone by 37.
        w.tick(8);
        assertTrue(p.method_7357().method_7904(ModItems.GRAPPLING_HOOK));
        w.tick(1);
        assertFalse(p.method_7357().method_7904(ModItems.GRAPPLING_HOOK));
        w.tick(19);
        assertFalse(hook.isRemoved());
        w.tick(3);
        assertTrue(hook.isRemoved());

        p.method_5875(false);
        // Without hovering, the hook must be removed within 35 ticks and the player must end
        // within 2.5 blocks of it.
        p.useItem(MAIN);
        hook = w.all(GrapplingHookEntity.class).get(0);
        w.tick(6);
        for (int i = 0; i < 29 && !hook.isRemoved(); i++) w.tick(1);
        assertTrue(hook.isRemoved());
        assertTrue(p.method_19538().method_1022(hook.method_19538()) < 2.5, "owner at " + p.method_19538());

        TestWorld z = new TestWorld();
        // Yaw 90 faces -x, toward the zombie 8 blocks away.
        z.player.yaw = 90;
        class_1642 zombie = z.zombie(-7.5, 0.5);
        z.hold(new class_1799(ModItems.GRAPPLING_HOOK));
        z.player.useItem(MAIN);
        z.tick(5);
        // The hook deals 2 damage, drags the zombie at least a block closer and is gone within 5
        // ticks.
        assertEquals(18, zombie.getHealth(), 1e-4);
        assertTrue(zombie.method_23317() > -6.5, "zombie at " + zombie.method_19538());
        assertTrue(z.all(GrapplingHookEntity.class).isEmpty());
    }

    @Test
    void boomeraxeHitsGoingAndComingBackThenReturnsToItsSlot() {
        TestWorld w = new TestWorld();
        class_3222 p = w.player;
        class_1642 zombie = w.zombie(0.5, 3.5);
        p.pitch = -5;
        p.method_31548().field_7545 = 3;
        w.hold(new class_1799(ModItems.BOOMERAXE));
        assertTrue(succeeded(p.useItem(MAIN)));
        assertTrue(p.method_6047().method_7960());
        BoomeraxeEntity axe = w.all(BoomeraxeEntity.class).get(0);
        w.tick(14);
        // An outgoing hit of 8, a turn between ticks 14 and 15, and a second hit of 8 on the way
        // back. The axe then lands in slot 3 with 1 damage.
        assertEquals(12, zombie.getHealth(), 1e-4);
        assertTrue(axe.method_18798().field_1350 > 0);
        w.tick(1);
        assertTrue(axe.method_18798().field_1350 < 0);
        w.tick(25);
        assertTrue(axe.isRemoved());
        assertEquals(4, zombie.getHealth(), 1e-4);
        class_1799 back = p.method_31548().method_5438(3);
        assertEquals(ModItems.BOOMERAXE, back.method_7909());
        assertEquals(1, back.method_7919());

        p.useItem(MAIN);
        // With slot 3 taken, the return goes to slot 0 at 2 damage. With all 36 slots full, it
        // drops as an item at 3 damage.
        p.method_31548().method_5447(3, new class_1799(ModItems.KUNAI));
        w.tick(40);
        assertEquals(2, p.method_31548().method_5438(0).method_7919());
        p.method_31548().field_7545 = 0;
        p.useItem(MAIN);
        for (int i = 0; i < 36; i++) p.method_31548().method_5447(i, new class_1799(ModItems.KUNAI));
        w.tick(40);
        assertEquals(3, w.all(class_1542.class).get(0).getStack().method_7919());

        class_1799 worn = new class_1799(ModItems.BOOMERAXE);
        // One point from breaking: the throw spends it, leaving the hand empty and nothing in
        // flight.
        worn.method_7974(worn.method_7936() - 1);
        w.hold(worn);
        p.useItem(MAIN);
        assertTrue(p.method_6047().method_7960());
        assertTrue(w.all(BoomeraxeEntity.class).isEmpty());

        w.tick(40);
        w.hold(new class_1799(ModItems.BOOMERAXE));
        p.useItem(MAIN);
        // After method_31472 on the player, the axe must be gone within 20 ticks and lie as the
        // second dropped item.
        p.method_31472();
        w.tick(20);
        assertTrue(w.all(BoomeraxeEntity.class).isEmpty());
        assertEquals(ModItems.BOOMERAXE, w.all(class_1542.class).get(1).getStack().method_7909());
    }

    @Test
    void kunaiHitsForFourAndIsThrownOneAtATime() {
        TestWorld w = new TestWorld();
        class_3222 p = w.player;
        class_1642 zombie = w.zombie(0.5, 4.5);
        class_1799 stack = w.hold(new class_1799(ModItems.KUNAI, 3));
        assertTrue(succeeded(p.useItem(MAIN)));
        KunaiEntity kunai = w.all(KunaiEntity.class).get(0);
        // One kunai leaves the stack of 3 at 2 blocks per tick. It hits the zombie 4 blocks out
        // within 3 ticks and is removed.
        assertEquals(2.0, kunai.method_18798().field_1350, 1e-6);
        assertEquals(2, stack.method_7947());
        w.tick(3);
        assertEquals(16, zombie.getHealth(), 1e-4);
        assertTrue(kunai.isRemoved());
        w.tick(6);
        // A throw is refused 9 ticks after the last one. At 10, with field_7477 set, it succeeds
        // without using up the stack.
        assertEquals(PASS, p.useItem(MAIN).result());
        w.tick(1);
        p.method_31549().field_7477 = true;
        p.pitch = -90;
        assertTrue(succeeded(p.useItem(MAIN)));
        assertEquals(2, stack.method_7947());
        kunai = w.all(KunaiEntity.class).get(0);
        // Thrown straight up and hitting nothing, the kunai survives 58 ticks and is gone by 62.
        // Thrown 45 degrees down, it hits the floor within 2 ticks.
        w.tick(58);
        assertFalse(kunai.isRemoved());
        w.tick(4);
        assertTrue(kunai.isRemoved());
        p.pitch = 45;
        p.useItem(MAIN);
        w.tick(2);
        assertTrue(w.all(KunaiEntity.class).isEmpty());
    }

    @Test
    void gravitonStaffLiftsFiveNearestAndHitsEachWithThreeMissiles() {
        TestWorld w = new TestWorld();
        class_3222 p = w.player;
        // At 13 blocks there is no target, so the staff fails and takes no damage or cooldown.
        class_1642 far = w.zombie(0.5, 13.5);
        class_1799 staff = w.hold(new class_1799(ModItems.GRAVITON_STAFF));
        assertEquals(class_1271.Result.FAIL, p.useItem(MAIN).result());
        assertEquals(0, staff.method_7919());
        assertFalse(p.method_7357().method_7904(ModItems.GRAVITON_STAFF));

        // These are 5, 5, 6, 8 and about 9.9 blocks away. sixth is about 11.3 and far 13, so the
        // five nearest of seven are lifted.
        List<class_1642> near = List.of(w.zombie(5.5, 0.5), w.zombie(-4.5, 0.5), w.zombie(0.5, 6.5), w.zombie(0.5, -7.5),
                w.zombie(7.5, 7.5));
        class_1642 sixth = w.zombie(-7.5, 8.5);
        assertTrue(succeeded(p.useItem(MAIN)));
        // Three missiles for each of the five zombies. Each target gets 80 ticks of field_5902 and
        // ends 5 health down.
        assertEquals(15, w.all(GravitonMissileEntity.class).size());
        assertEquals(1, staff.method_7919());
        assertTrue(p.method_7357().method_7904(ModItems.GRAVITON_STAFF));
        for (class_1642 z : near) assertEquals(80, z.getEffect(class_1294.field_5902).duration());
        assertEquals(null, sixth.getEffect(class_1294.field_5902));
        w.tick(60);
        for (class_1642 z : near) assertEquals(15, z.getHealth(), 0.01);
        assertEquals(20, sixth.getHealth());
        assertEquals(20, far.getHealth());
    }
}
