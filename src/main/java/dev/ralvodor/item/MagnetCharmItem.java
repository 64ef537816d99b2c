package dev.ralvodor.item;

/**
 * Magnet charm: while held in either hand, pulls nearby dropped items and
 * experience orbs toward the player.
 */
public class MagnetCharmItem extends net.minecraft.class_1792 {
    /** Drop and orb pull radius in blocks. */
    private static final double PULL_RADIUS = 8.0;
    /** Pull velocity in blocks per tick. */
    private static final double PULL_SPEED = 0.4;
    /** Brief grace so dropped items do not instantly vacuum home. */
    private static final int DROP_GRACE_TICKS = 40;

    public MagnetCharmItem(net.minecraft.class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(net.minecraft.class_1799 stack, net.minecraft.class_1937 world, net.minecraft.class_1297 entity, int slot, boolean selected) {
        // Runs only on the server and only on even world ticks, so the pull is applied every other
        // tick.
        if (world.field_9236 || world.method_8510() % 2 != 0) {
            return;
        }
        if (!(entity instanceof net.minecraft.class_1657 player)) {
            return;
        }
        // Only pulls while held in either hand.
        if (player.method_6047() != stack && player.method_6079() != stack) {
            return;
        }

        // Pull toward chest height rather than the feet.
        net.minecraft.class_243 destination = player.method_19538().method_1031(0, 0.6, 0);
        // The query box is deliberately wider than PULL_RADIUS. The exact 8-block limit is applied
        // per target below.
        double radius = PULL_RADIUS * 2;
        net.minecraft.class_238 range = net.minecraft.class_238.method_30048(destination, radius, radius, radius);

        java.util.List<net.minecraft.class_1297> targets = new java.util.ArrayList<>(
                world.method_8390(net.minecraft.class_1542.class, range,
                        item -> item.method_5805() && item.field_6012 > DROP_GRACE_TICKS));
        targets.addAll(world.method_8390(net.minecraft.class_1303.class, range,
                net.minecraft.class_1297::method_5805));

        for (net.minecraft.class_1297 target : targets) {
            net.minecraft.class_243 toWielder = destination.method_1020(target.method_19538());
            double distance = toWielder.method_1033();
            // Anything within 1 block of chest height is left alone, so a 0.4 step cannot push it
            // past the player.
            if (distance < 1.0 || distance > PULL_RADIUS) {
                continue;
            }
            // Velocity is replaced rather than added, at a fixed 0.4 blocks per tick toward the
            // destination.
            target.method_18799(toWielder.method_1029().method_1021(PULL_SPEED));
        }
    }

    @Override
    public void method_7851(net.minecraft.class_1799 stack, net.minecraft.class_1792.class_9635 context, java.util.List<net.minecraft.class_2561> tooltip, net.minecraft.class_1836 options) {
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.magnet_charm.tooltip").method_27692(net.minecraft.class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.magnet_charm.tooltip2").method_27692(net.minecraft.class_124.field_1080));
    }
}
