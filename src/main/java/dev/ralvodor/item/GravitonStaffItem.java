/*
 * Makes up to MAX_TARGETS of the nearest living entities within RANGE float, and fires missiles at
 * each of them. Targets are gathered in a sphere around the player, sorted by distance and capped.
 * With none found, the use passes and costs nothing. Otherwise each target gets levitation and
 * three missiles, which are launched in a small fan turned to match the player's yaw. Durability
 * and the cooldown are charged only on that path.
 */
package dev.ralvodor.item;

/**
 * Graviton staff: on use it levitates up to five of the nearest living
 * entities in range and launches {@link
 * dev.ralvodor.entity.GravitonMissileEntity}s at each of them.
 */
public class GravitonStaffItem extends net.minecraft.class_1792 {
    /**
     * Cooldown in ticks, started only when at least one target was found.
     */
    public static final int COOLDOWN_TICKS = 300;

    /**
     * Reach in blocks. The query box spans twice this on each axis before the spherical distance
     * filter.
     */
    private static final double RANGE = 12.0;
    private static final int LEVITATION_TICKS = 80;
    private static final int MAX_TARGETS = 5;
    private static final int MISSILES_PER_TARGET = 3;

    public GravitonStaffItem(net.minecraft.class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public net.minecraft.class_1271<net.minecraft.class_1799> method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1268 hand) {
        net.minecraft.class_1799 stack = user.method_5998(hand);
        if (user.method_7357().method_7904(this)) {
            return net.minecraft.class_1271.method_22430(stack);
        }
        if (world.field_9236) {
            return net.minecraft.class_1271.method_22427(stack);
        }

        net.minecraft.class_3222 player = (net.minecraft.class_3222) user;
        net.minecraft.class_3218 serverWorld = player.method_51469();
        net.minecraft.class_243 center = player.method_19538();

        java.util.List<net.minecraft.class_1309> targets = serverWorld.method_8390(
                net.minecraft.class_1309.class,
                net.minecraft.class_238.method_30048(center, RANGE * 2, RANGE * 2, RANGE * 2),
                e -> e != player && e.method_5805() && !e.method_7325() && e.method_5707(center) <= RANGE * RANGE)
                .stream().sorted(java.util.Comparator.comparingDouble(e -> e.method_5707(center)))
                .limit(MAX_TARGETS).toList();

        // The targets list is sorted nearest first and holds at most 5. When it is empty, a quiet
        // sound plays and the pass result comes back with no durability or cooldown charged, so
        // the player can try again at once.
        if (targets.isEmpty()) {
            serverWorld.method_43128(null, center.field_1352, center.field_1351, center.field_1350,
                    net.minecraft.class_3417.field_15102, net.minecraft.class_3419.field_15248, 0.4F, 1.6F);
            return net.minecraft.class_1271.method_22431(stack);
        }

        serverWorld.method_43128(null, center.field_1352, center.field_1351, center.field_1350,
                net.minecraft.class_3417.field_15000, net.minecraft.class_3419.field_15248, 1.0F, 0.8F);
        serverWorld.method_14199(net.minecraft.class_2398.field_23190, center.field_1352,
                center.field_1351 + 1.2, center.field_1350, 40, 0.5, 0.8, 0.5, 0.08);

        for (net.minecraft.class_1309 target : targets) {
            // Levitation at amplifier 0 for 80 ticks, applied again to every chosen target on each
            // use.
            target.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5902, LEVITATION_TICKS, 0));
            // Three missiles per target gives up to 15 missiles in one use.
            for (int i = 0; i < MISSILES_PER_TARGET; i++) {
                dev.ralvodor.entity.GravitonMissileEntity missile =
                        new dev.ralvodor.entity.GravitonMissileEntity(world, player, target);
                // Launch in a shallow upward fan around the player's facing.
                double spread = (i - 1) * 0.7;
                // For i = 0, 1 and 2 the spread angle is -0.7, 0 and 0.7 radians. Each missile
                // moves 0.4 horizontally and 0.55 upward, and rotating by the negated yaw turns
                // the fan to the player's facing.
                net.minecraft.class_243 velocity = new net.minecraft.class_243(
                        Math.sin(spread) * 0.4, 0.55, Math.cos(spread) * 0.4)
                        .method_1024((float) Math.toRadians(-player.method_36454()));
                // Every missile starts 0.3 above the player's eye height, at the player's
                // horizontal position.
                missile.method_5814(player.method_23317(), player.method_23320() + 0.3, player.method_23321());
                missile.method_18799(velocity);
                // Each missile is built with its own target, so the three aimed at one entity
                // differ only in launch direction.
                world.method_8649(missile);
            }
        }

        // One durability point per successful use, no matter how many targets or missiles there
        // were.
        stack.method_7970(1, player, net.minecraft.class_1309.method_56079(hand));
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return net.minecraft.class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(net.minecraft.class_1799 stack, net.minecraft.class_1792.class_9635 context, java.util.List<net.minecraft.class_2561> tooltip, net.minecraft.class_1836 options) {
        // Tooltip text comes from two translation keys, both with the same formatting.
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.graviton_staff.tooltip").method_27692(net.minecraft.class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.graviton_staff.tooltip2").method_27692(net.minecraft.class_124.field_1080));
    }
}
