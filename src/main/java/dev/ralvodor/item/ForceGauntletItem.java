/*
 * Sends a cone-shaped blast from the player. On a use that is not blocked by the cooldown, the
 * server plays two sounds and draws smoke along the facing direction. It then finds living
 * entities within RANGE of the player and keeps only those whose horizontal direction lies within
 * 60 degrees of the horizontal facing. Each one kept takes DAMAGE and has its velocity replaced
 * with an outward, slightly upward push. The use always costs one durability point and starts the
 * cooldown, whether or not anything was hit.
 */
package dev.ralvodor.item;

/**
 * Force gauntlet: releases a blast in a cone in front of the user.
 * Living entities inside the cone take a blow and are flung away.
 */
public class ForceGauntletItem extends net.minecraft.class_1792 {
    /**
     * Cooldown in ticks; 120 ticks is six seconds at the normal 20 ticks per second.
     */
    public static final int COOLDOWN_TICKS = 120;

    /** Reach of the blast in blocks. */
    private static final double RANGE = 6.0;
    /**
     * Flat damage per target, the same at any distance inside the cone.
     */
    private static final float DAMAGE = 5.0F;

    public ForceGauntletItem(net.minecraft.class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public net.minecraft.class_1271<net.minecraft.class_1799> method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1268 hand) {
        net.minecraft.class_1799 stack = user.method_5998(hand);
        // This check runs before the side check, so a use during the cooldown fails on both client
        // and server and nothing else happens.
        if (user.method_7357().method_7904(this)) {
            return net.minecraft.class_1271.method_22430(stack);
        }
        // The client stops here with a consume result, and every effect below runs only on the
        // server, which is what makes the cast on the next line valid.
        if (world.field_9236) {
            return net.minecraft.class_1271.method_22427(stack);
        }

        net.minecraft.class_3222 player = (net.minecraft.class_3222) user;
        net.minecraft.class_3218 serverWorld = player.method_51469();
        net.minecraft.class_243 origin = player.method_19538();
        // The facing vector is scaled by whole numbers to place the smoke puffs, and its flattened
        // form is the cone axis.
        net.minecraft.class_243 look = player.method_5828(1.0F);

        // Blast sounds.
        serverWorld.method_43128(null, origin.field_1352, origin.field_1351, origin.field_1350,
                net.minecraft.class_3417.field_15152.comp_349(), net.minecraft.class_3419.field_15248, 0.6F, 1.5F);
        serverWorld.method_43128(null, origin.field_1352, origin.field_1351, origin.field_1350,
                net.minecraft.class_3417.field_14649, net.minecraft.class_3419.field_15248, 1.0F, 0.7F);

        // Rolling smoke cone ahead of the hand.
        for (int d = 1; d <= 5; d++) {
            // Puffs land 1 to 5 blocks out along the facing, and each one is drawn 0.3 lower than
            // that point.
            net.minecraft.class_243 puff = player.method_33571().method_1019(look.method_1021(d));
            serverWorld.method_14199(net.minecraft.class_2398.field_11204,
                    puff.field_1352, puff.field_1351 - 0.3, puff.field_1350,
                    6, 0.35, 0.25, 0.35, 0.02);
        }

        // Shockwave: every living thing ahead in the cone takes the blow and
        // is shoved away from the user.
        java.util.List<net.minecraft.class_1309> targets = serverWorld.method_8390(
                net.minecraft.class_1309.class,
                net.minecraft.class_238.method_30048(origin, RANGE * 2, RANGE * 2, RANGE * 2),
                e -> e != player && e.method_5805() && !e.method_7325() && e.method_5707(origin) <= RANGE * RANGE);
        // The query box reaches RANGE on every side, so the squared-distance filter (at most 36)
        // is what makes the reach a true 6-block sphere.
        for (net.minecraft.class_1309 target : targets) {
            net.minecraft.class_243 toTarget = target.method_19538().method_1020(origin);
            net.minecraft.class_243 flatToTarget = new net.minecraft.class_243(toTarget.field_1352, 0, toTarget.field_1350);
            // A target standing almost straight above or below the origin has no usable horizontal
            // direction to normalize, so it is skipped and takes no damage.
            if (flatToTarget.method_1027() < 1.0E-4) {
                continue;
            }
            // With both vectors normalized, a dot product of at least 0.5 means within 60 degrees.
            // For example, a target at 90 degrees gives 0 and is skipped.
            if (flatToTarget.method_1029().method_1026(
                    new net.minecraft.class_243(look.field_1352, 0, look.field_1350).method_1029()) < 0.5) {
                continue; // behind or beside the user
            }
            target.method_5643(player.method_48923().method_48802(player), DAMAGE);
            // The push is 2.2 horizontally away from the player plus 0.5 upward, and it replaces
            // the target's current velocity instead of adding to it.
            net.minecraft.class_243 shove = flatToTarget.method_1029().method_1021(2.2).method_1031(0, 0.5, 0);
            target.method_18799(shove);
            target.field_6037 = true;
        }

        // The hand that was used decides which equipment slot is reported if the gauntlet breaks.
        stack.method_7970(1, player, net.minecraft.class_1309.method_56079(hand));
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return net.minecraft.class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(net.minecraft.class_1799 stack, net.minecraft.class_1792.class_9635 context, java.util.List<net.minecraft.class_2561> tooltip, net.minecraft.class_1836 options) {
        // Both tooltip lines are translation keys with the same formatting.
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.force_gauntlet.tooltip").method_27692(net.minecraft.class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.force_gauntlet.tooltip2").method_27692(net.minecraft.class_124.field_1080));
    }
}
