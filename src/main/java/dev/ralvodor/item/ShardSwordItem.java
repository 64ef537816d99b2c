package dev.ralvodor.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

/**
 * Sword that blinks its holder up to 15 blocks along their gaze.
 */
public class ShardSwordItem extends class_1829 {
    /** Blink distance in blocks. */
    public static final double BLINK_RANGE = 15.0;
    /**
     * 600 ticks is 30 seconds at 20 ticks per second.
     */
    public static final int COOLDOWN_TICKS = 600;

    public ShardSwordItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Cooldown and riding are checked on both sides so the client refuses the same way.
        if (user.method_7357().method_7904(this) || user.method_5765()) {
            return class_1271.method_22430(stack);
        }
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }

        class_3222 player = (class_3222) user;
        class_3218 serverWorld = player.method_51469();
        class_243 dest = findBlinkSpot(serverWorld, player, BLINK_RANGE);
        if (dest == null) {
            // Nothing to blink to — play a "nope" cue and keep the item fully intact.
            serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15102, class_3419.field_15248, 0.6F, 1.4F);
            // A failed blink takes no durability and starts no cooldown.
            return class_1271.method_22431(stack);
        }

        blink(serverWorld, player, dest);
        stack.method_7970(1, player, class_1309.method_56079(hand));
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return class_1271.method_22427(stack);
    }

    /** Blinks a player to {@code dest}, leaving particles at both ends. Shared with the Recall Charm. */
    public static void blink(class_3218 world, class_3222 player, class_243 dest) {
        class_243 origin = player.method_19538();
        spawnBlinkParticles(world, origin.method_1031(0, 1.0, 0));
        world.method_43128(null, origin.field_1352, origin.field_1351, origin.field_1350, class_3417.field_14879,
                class_3419.field_15248, 1.0F, 1.2F);

        player.method_5859(dest.field_1352, dest.field_1351, dest.field_1350);
        // Clearing velocity and marking it changed so momentum from before the jump is not carried
        // to the new spot.
        player.method_18799(class_243.field_1353);
        player.field_6037 = true;
        // Resetting fall distance stops a blink mid-fall from ending in fall damage.
        player.field_6017 = 0;

        spawnBlinkParticles(world, dest.method_1031(0, 1.0, 0));
        world.method_43128(null, dest.field_1352, dest.field_1351, dest.field_1350, class_3417.field_14879,
                class_3419.field_15248, 1.0F, 1.0F);
    }

    /**
     * Finds a spot along the player's gaze, up to {@code maxRange} blocks away, where the player fits.
     * Tries spots next to the block that was looked at first, then steps back along the ray toward
     * the player and returns the farthest spot that fits.
     */
    public static class_243 findBlinkSpot(class_3218 world, class_3222 player, double maxRange) {
        class_243 eye = player.method_5836(1.0F);
        class_243 dir = player.method_5828(1.0F);

        // The ray ignores fluids, so water does not stop the blink.
        class_239 hit = player.method_5745(maxRange, 1.0F, false);
        if (hit.method_17783() == class_239.class_240.field_1332 && hit instanceof class_3965 blockHit) {
            class_243 hitPos = blockHit.method_17784();
            class_2350 side = blockHit.method_17780();
            class_243[] candidates;
            if (side == class_2350.field_11036) {
                // Hitting a floor: stand on its surface face.
                candidates = new class_243[] { hitPos };
            } else if (side == class_2350.field_11033) {
                // Hitting a ceiling: hang just below it.
                candidates = new class_243[] {
                        hitPos.method_1031(0, -player.method_17682() - 0.1, 0)
                };
            } else {
                // Hitting a wall: step out of its face toward the viewer, one block lower first,
                // then level with the hit point.
                class_243 out = class_243.method_24954(side.method_10163()).method_1021(0.45);
                candidates = new class_243[] {
                        hitPos.method_1031(out.field_1352, -1.0, out.field_1350),
                        hitPos.method_1031(out.field_1352, 0.0, out.field_1350),
                };
            }
            for (class_243 feet : candidates) {
                if (fits(world, player, feet)) {
                    return feet;
                }
            }
        }

        // No block hit, or the spots there are blocked — walk the ray back from the hit point
        // toward the player and return the farthest spot that still fits.
        double hitDistance = hit.method_17783() == class_239.class_240.field_1333
                ? maxRange : hit.method_17784().method_1022(eye);
        // Steps back in half-block steps and stops at 1 block from the eye; e.g. a miss at 15
        // tries t = 15, 14.5, ... 1.0, 29 spots in all.
        for (double t = hitDistance; t >= 1.0; t -= 0.5) {
            // Subtracting eye height turns a point on the gaze ray into a feet position.
            class_243 feet = eye.method_1019(dir.method_1021(t)).method_1031(0, -player.method_5751(), 0);
            if (fits(world, player, feet)) {
                return feet;
            }
        }
        // Null means no spot fit anywhere along the ray.
        return null;
    }

    /** True when the player can stand at {@code feet}: no collisions, inside the world border. */
    private static boolean fits(class_3218 world, class_3222 player, class_243 feet) {
        // Uses the player's current pose size, so a sneaking or swimming player is tested with
        // that box.
        class_238 box = player.method_18377(player.method_18376()).method_30757(feet);
        return world.method_8587(player, box)
                && world.method_8621().method_11966(box);
    }

    private static void spawnBlinkParticles(class_3218 world, class_243 center) {
        world.method_14199(class_2398.field_23190, center.field_1352, center.field_1351, center.field_1350, 40, 0.3, 0.6, 0.3, 0.06);
        world.method_14199(class_2398.field_11207, center.field_1352, center.field_1351, center.field_1350, 12, 0.2, 0.4, 0.2, 0.04);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.ralvodor.shard_sword.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.ralvodor.shard_sword.tooltip2").method_27692(class_124.field_1080));
    }
}
