package dev.ralvodor.item;

/**
 * Meteor Hammer: used in mid-air, the wielder dives straight down and
 * crashes into the ground ({@link MeteorHammerItem#tickSlams}, driven from
 * the end-server-tick hook); the deeper the fall, the wider and harder the
 * crash. Used on the ground, the crash happens at once with no fall bonus.
 */
public class MeteorHammerItem extends net.minecraft.class_1829 {
    /** Players being slammed: uuid -> slam state. */
    private static final java.util.Map<java.util.UUID, Slam> ACTIVE_SLAMS = new java.util.HashMap<>();
    /** Failsafe: a slam this long without landing is abandoned (no damage). */
    private static final int SLAM_TIMEOUT_TICKS = 100;
    public static final int COOLDOWN_TICKS = 80;
    /** Downward dive velocity in blocks per tick. */
    private static final double SLAM_SPEED = -3.0;

    /** State of a slam in progress: starting height and ticks elapsed. */
    private static final class Slam {
        final double startY;
        int age;

        Slam(double startY) {
            this.startY = startY;
        }
    }

    public MeteorHammerItem(net.minecraft.class_1832 toolMaterial, net.minecraft.class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public net.minecraft.class_1271<net.minecraft.class_1799> method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1268 hand) {
        net.minecraft.class_1799 stack = user.method_5998(hand);
        if (user.method_7357().method_7904(this)) {
            return net.minecraft.class_1271.method_22430(stack);
        }
        // No slamming while flying, gliding, riding or in water.
        if (user.method_31549().field_7479 || user.method_6128() || user.method_5765() || user.method_5799()) {
            return net.minecraft.class_1271.method_22430(stack);
        }
        if (world.field_9236) {
            return net.minecraft.class_1271.method_22427(stack);
        }

        net.minecraft.class_3222 player = (net.minecraft.class_3222) user;
        // A use on the ground crashes at once with height 0: radius 3 and core 7.
        if (player.method_24828()) {
            crashDown(player, stack, 0.0);
        } else {
            // Overwrites any earlier slam for this player and records the starting height.
            ACTIVE_SLAMS.put(player.method_5667(), new Slam(player.method_23318()));
            net.minecraft.class_243 velocity = player.method_18798();
            // Math.min keeps a fall already faster than -3. Horizontal speed is cut to 20% so the
            // dive is nearly vertical.
            player.method_18800(velocity.field_1352 * 0.2, Math.min(velocity.field_1351, SLAM_SPEED), velocity.field_1350 * 0.2);
            player.field_6037 = true;
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    net.minecraft.class_3417.field_49784, net.minecraft.class_3419.field_15248, 1.0F, 0.8F);
        }

        // The cooldown starts at the use, not at impact, so 80 ticks can run out mid-dive.
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return net.minecraft.class_1271.method_22427(stack);
    }

    /** Registers the server tick handler that drives in-flight slams. */
    public static void registerTickHandler() {
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK
                .register(MeteorHammerItem::tickSlams);
    }

    private static void tickSlams(net.minecraft.server.MinecraftServer server) {
        if (ACTIVE_SLAMS.isEmpty()) {
            return;
        }
        java.util.Iterator<java.util.Map.Entry<java.util.UUID, Slam>> iterator = ACTIVE_SLAMS.entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry<java.util.UUID, Slam> entry = iterator.next();
            net.minecraft.class_3222 player = server.method_3760().method_14602(entry.getKey());
            Slam slam = entry.getValue();
            // Short-circuit order matters: age is incremented only for a present, living player.
            // The slam is dropped with no damage after 100 ticks, about 5 seconds, or on entering
            // water.
            if (player == null || player.method_29504() || ++slam.age > SLAM_TIMEOUT_TICKS || player.method_5799()) {
                iterator.remove();
                continue;
            }
            // Cancel fall damage during the dive.
            player.field_6017 = 0.0F;
            if (player.method_24828()) {
                iterator.remove();
                // Clamped at 0 so landing higher than the start gives no negative bonus.
                double height = Math.max(0.0, slam.startY - player.method_23318());
                // The crash uses whatever is in the main hand at landing, not necessarily the
                // stack that started the slam.
                crashDown(player, player.method_6047(), height);
            } else if (player.method_18798().field_1351 > SLAM_SPEED) {
                // Keep the dive at full speed.
                net.minecraft.class_243 velocity = player.method_18798();
                player.method_18800(velocity.field_1352, SLAM_SPEED, velocity.field_1350);
                player.field_6037 = true;
            }
        }
    }

    /** Impact: crater radius and force scale with the fallen height. */
    private static void crashDown(net.minecraft.class_3222 player, net.minecraft.class_1799 stack, double height) {
        net.minecraft.class_3218 world = player.method_51469();
        // Radius is 3 plus 0.25 per block fallen, capped at 7. A 10-block fall gives 5.5, and the
        // cap is reached at 16 blocks.
        double radius = Math.min(3.0 + height * 0.25, 7.0);
        // Core damage is 7 plus 1.5 per block fallen, capped at 32. A 10-block fall gives 22, and
        // the cap is reached after about 16.7 blocks.
        float core = (float) Math.min(7.0 + height * 1.5, 32.0);
        net.minecraft.class_243 epicenter = player.method_19538();

        // Falls of more than 5 blocks play the heavier impact sound.
        world.method_43128(null, epicenter.field_1352, epicenter.field_1351, epicenter.field_1350,
                height > 5 ? net.minecraft.class_3417.field_49924 : net.minecraft.class_3417.field_49785,
                net.minecraft.class_3419.field_15248, 1.0F, 1.0F);
        world.method_43128(null, epicenter.field_1352, epicenter.field_1351, epicenter.field_1350,
                net.minecraft.class_3417.field_15152.comp_349(), net.minecraft.class_3419.field_15248, 0.7F, 1.1F);
        world.method_14199(net.minecraft.class_2398.field_11221, epicenter.field_1352, epicenter.field_1351 + 0.3,
                epicenter.field_1350, 1, 0, 0, 0, 0);
        world.method_14199(net.minecraft.class_2398.field_11204, epicenter.field_1352, epicenter.field_1351 + 0.2,
                epicenter.field_1350, 40, radius * 0.35, 0.25, radius * 0.35, 0.12);
        net.minecraft.class_2338 ground = player.method_24515().method_10074();
        // Block-dust particles are emitted only when the block under the player is not air.
        if (!world.method_8320(ground).method_26215()) {
            world.method_14199(new net.minecraft.class_2388(net.minecraft.class_2398.field_11217, world.method_8320(ground)),
                    epicenter.field_1352, epicenter.field_1351 + 0.1, epicenter.field_1350, 60, radius * 0.4, 0.3, radius * 0.4, 0.2);
        }

        net.minecraft.class_238 area = net.minecraft.class_238.method_30048(epicenter, radius * 2, radius * 2, radius * 2);
        java.util.List<net.minecraft.class_1309> targets = world.method_8390(
                net.minecraft.class_1309.class, area,
                e -> e != player && e.method_5805() && !e.method_7325() && e.method_5707(epicenter) <= radius * radius);
        for (net.minecraft.class_1309 target : targets) {
            // Impact drops off with distance: full core blow dead center, a
            // glancing hit at the rim — but never less than a sore tap.
            double proximity = 1.0 - net.minecraft.class_3532.method_15350(Math.sqrt(target.method_5707(epicenter)) / (radius + 0.5), 0.0, 1.0);
            // At radius 3 and 3 blocks away, core 7 times 0.14 is about 1.0, so the 2.0 floor
            // applies.
            target.method_5643(player.method_48923().method_48802(player), Math.max(2.0F, core * (float) proximity));

            net.minecraft.class_243 away = target.method_19538().method_1020(epicenter);
            net.minecraft.class_243 horizontal = new net.minecraft.class_243(away.field_1352, 0, away.field_1350);
            // A target directly over the epicentre has no horizontal direction, so it gets the
            // fallback vector instead of a normalised one.
            net.minecraft.class_243 direction = horizontal.method_1027() < 1.0E-4
                    ? net.minecraft.class_243.field_1353 : horizontal.method_1029();
            // Stronger the closer, and strictly upward: the crater tosses, it never slams down.
            net.minecraft.class_243 throwVelocity = direction.method_1021(0.6 + 1.2 * proximity)
                    .method_1031(0, 0.35 + 0.45 * proximity, 0);
            // Added to the target's current velocity: horizontal 0.6 to 1.8 and vertical 0.35 to
            // 0.8 as proximity goes from 0 to 1.
            target.method_5762(throwVelocity.field_1352, throwVelocity.field_1351, throwVelocity.field_1350);
            target.field_6037 = true;
        }

        // Two points of durability, always charged to the main-hand slot whichever hand started
        // the slam.
        stack.method_7970(2, player, net.minecraft.class_1304.field_6173);
        // Reset again so an on-ground crash also leaves no pending fall damage.
        player.field_6017 = 0.0F;
    }

    @Override
    public void method_7851(net.minecraft.class_1799 stack, net.minecraft.class_1792.class_9635 context, java.util.List<net.minecraft.class_2561> tooltip, net.minecraft.class_1836 options) {
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.meteor_hammer.tooltip").method_27692(net.minecraft.class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.meteor_hammer.tooltip2").method_27692(net.minecraft.class_124.field_1080));
    }
}
