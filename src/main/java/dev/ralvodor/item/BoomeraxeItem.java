package dev.ralvodor.item;

import dev.ralvodor.entity.BoomeraxeEntity;

/**
 * Throwable axe: on right click the wielder throws the whole axe as a
 * {@link BoomeraxeEntity}, which remembers the hand slot it came from so
 * it can return there.
 */
public class BoomeraxeItem extends net.minecraft.class_1829 {
    /** Launch speed of a thrown boomeraxe. */
    private static final float THROW_SPEED = 1.8f;
    /** Cooldown after a throw, in ticks. */
    public static final int THROW_COOLDOWN_TICKS = 40;

    public BoomeraxeItem(net.minecraft.class_1832 toolMaterial, net.minecraft.class_1792.class_1793 settings)  {
        super(toolMaterial, settings);
    }

    @Override
    public net.minecraft.class_1271<net.minecraft.class_1799> method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1268 hand) {
        net.minecraft.class_1799 stack = user.method_5998(hand);

        // Still cooling down from the last throw.
        if (user.method_7357().method_7904(this)) {
            return net.minecraft.class_1271.method_22430(stack);
        }

        // Throw sound fires on both sides; the entity spawns server-side.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                net.minecraft.class_3417.field_15001.comp_349(), net.minecraft.class_3419.field_15248, 1.0F, 1.1F);

        if (!world.field_9236) {
            // Clone the held stack onto the projectile and charge one point of durability.
            net.minecraft.class_1799 projectileStack = stack.method_7972();
            // Only damageable stacks are charged; a stack that takes no damage is thrown
            // unchanged.
            if (projectileStack.method_7963()) {
                projectileStack.method_7974(projectileStack.method_7919() + 1);
                // A throw that takes damage to the maximum breaks the axe. For example, with a
                // maximum of 250 and 249 damage already, the throw brings it to 250 and nothing is
                // thrown.
                if (projectileStack.method_7919() >= projectileStack.method_7936()) {
                    projectileStack = net.minecraft.class_1799.field_8037;  // Axe breaks.
                }
            }

            // A broken axe spawns no entity, but the hand is still emptied and the cooldown still
            // starts below.
            if (!projectileStack.method_7960()) {
                BoomeraxeEntity boomeraxe = new BoomeraxeEntity(world, user);
                boomeraxe.method_16940(projectileStack);
                // Remember which hand to come back to: main -> selected slot, off -> inventory slot 40.
                boomeraxe.setReturnSlot(hand == net.minecraft.class_1268.field_5808 ? user.method_31548().field_7545 : 40);
                // Aims along the user's pitch and yaw with no angle offset, at THROW_SPEED with
                // 0.6 spread.
                boomeraxe.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, THROW_SPEED, 0.6F);
                world.method_8649(boomeraxe);
            }

            // The hand is cleared even when the axe broke, so the held item is gone either way.
            // The copy on the entity is the only survivor.
            user.method_6122(hand, net.minecraft.class_1799.field_8037);
            // The cooldown is set only on the server, after the throw. A use while cooling down
            // returns early above, before any sound plays.
            user.method_7357().method_7906(this, THROW_COOLDOWN_TICKS);
        }

        user.method_7259(net.minecraft.class_3468.field_15372.method_14956(this));
        // Returns the original stack reference even though the hand now holds an empty stack.
        return net.minecraft.class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(net.minecraft.class_1799 stack, net.minecraft.class_1792.class_9635 context, java.util.List<net.minecraft.class_2561> tooltip, net.minecraft.class_1836 options) {
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.boomeraxe.tooltip").method_27692(net.minecraft.class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43471("item.ralvodor.boomeraxe.tooltip2").method_27692(net.minecraft.class_124.field_1080));
    }
}
