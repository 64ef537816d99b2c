/*
 * Sets off a frost nova around the user. The server-side use handler checks the cooldown, passes
 * the class constants to the static nova method, then charges one durability point and starts the
 * cooldown. The nova plays two sounds and two particle bursts whose count and spread grow with the
 * radius. Each living entity inside a sphere of that radius takes damage, has its frozen time
 * raised to at least freezeTicks, and gets a fixed-strength slowness effect. Because nova takes
 * every strength value as a parameter, its effects do not depend on the item's constants.
 */
package dev.ralvodor.item;

/**
 * Frost scythe: on use, releases a frost nova around the wielder that
 * damages, freezes and slows everything nearby.
 */
public class FrostScytheItem extends net.minecraft.class_1829 {
    /** Nova radius in blocks. */
    public static final double NOVA_RADIUS = 6.0;
    /**
     * Cooldown in ticks; 240 ticks is twelve seconds at 20 ticks per second.
     */
    public static final int COOLDOWN_TICKS = 240;
    private static final float NOVA_DAMAGE = 4.0F;
    /**
     * Lower bound for a target's frozen time after a hit. A longer freeze already on the target is
     * kept.
     */
    private static final int FREEZE_TICKS = 300;
    /**
     * Slowness duration in ticks. Its amplifier is fixed at 3 where the effect is built.
     */
    private static final int SLOWNESS_TICKS = 120;

    public FrostScytheItem(net.minecraft.class_1832 toolMaterial, net.minecraft.class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public net.minecraft.class_1271<net.minecraft.class_1799> method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1268 hand) {
        net.minecraft.class_1799 stack = user.method_5998(hand);
        // Checking the cooldown first makes a use during the cooldown fail on both sides. Only the
        // server goes past the side check below.
        if (user.method_7357().method_7904(this)) {
            return net.minecraft.class_1271.method_22430(stack);
        }
        if (world.field_9236) {
            return net.minecraft.class_1271.method_22427(stack);
        }

        net.minecraft.class_3222 player = (net.minecraft.class_3222) user;
        nova(player, NOVA_RADIUS, NOVA_DAMAGE, FREEZE_TICKS, SLOWNESS_TICKS);
        // The durability point is charged even when the nova hits nothing.
        stack.method_7970(1, player, net.minecraft.class_1309.method_56079(hand));
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return net.minecraft.class_1271.method_22427(stack);
    }

    /** Releases a frost nova centred on the player. */
    public static void nova(net.minecraft.class_3222 player, double radius, float damage,
                            int freezeTicks, int slownessTicks) {
        // The nova is centred on the player's position, and the particles are lifted above that
        // point.
        net.minecraft.class_3218 serverWorld = player.method_51469();
        net.minecraft.class_243 center = player.method_19538();

        serverWorld.method_43128(null, center.field_1352, center.field_1351, center.field_1350,
                net.minecraft.class_3417.field_27853, net.minecraft.class_3419.field_15248, 1.0F, 0.7F);
        serverWorld.method_43128(null, center.field_1352, center.field_1351, center.field_1350,
                net.minecraft.class_3417.field_26980, net.minecraft.class_3419.field_15248, 1.0F, 0.6F);

        // Nova particles, scaled with the radius.
        serverWorld.method_14199(net.minecraft.class_2398.field_28013, center.field_1352, center.field_1351 + 0.8,
                center.field_1350, (int) (radius * 20), radius * 0.4, 0.6, radius * 0.4, 0.08);
        // Particle counts are truncated from radius times 20 and radius times 5. At radius 6 that
        // is 120 particles spread 2.4 and 30 particles spread 1.8; at radius 2.5 it would be 50
        // and 12.
        serverWorld.method_14199(net.minecraft.class_2398.field_11204, center.field_1352, center.field_1351 + 0.3,
                center.field_1350, (int) (radius * 5), radius * 0.3, 0.2, radius * 0.3, 0.05);

        // The box reaches radius on each side, and the squared-distance filter trims it to a
        // sphere. Dead entities, the player and those excluded by method_7325 are left out.
        java.util.List<net.minecraft.class_1309> targets = serverWorld.method_8390(
                net.minecraft.class_1309.class,
                net.minecraft.class_238.method_30048(center, radius * 2, radius * 2, radius * 2),
                e -> e != player && e.method_5805() && !e.method_7325() && e.method_5707(center) <= radius * radius);
        for (net.minecraft.class_1309 target : targets) {
            // Unlike the other attacks here, the damage source is built without passing the
            // player.
            target.method_5643(player.method_48923().method_48836(), damage);
            // Math.max only ever raises the frozen time. A target at 400 stays at 400, while one
            // at 100 goes up to 300.
            target.method_32317(Math.max(target.method_32312(), freezeTicks));
            target.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5909, slownessTicks, 3));
        }
    }

    @Override
    public void method_7851(net.minecraft.class_1799 stack, net.minecraft.class_1792.class_9635 context, java.util.List<net.minecraft.class_2561> tooltip, net.minecraft.class_1836 options) {
        // Two translated tooltip lines with shared formatting.
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.frost_scythe.tooltip").method_27692(net.minecraft.class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.frost_scythe.tooltip2").method_27692(net.minecraft.class_124.field_1080));
    }
}
