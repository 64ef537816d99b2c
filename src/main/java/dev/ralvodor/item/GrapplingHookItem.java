/*
 * Right-click behaviour for the grappling hook. While the item is locked, the call returns the
 * stack through method_22430 and does nothing else. Otherwise it plays the throw sound. Only when
 * world.field_9236 is false does it also spawn the hook along the user's pitch and yaw, call
 * method_7970 with 1 on the stack, and lock the item for COOLDOWN_TICKS. The tooltip supplies two
 * translation keys.
 */
package dev.ralvodor.item;

import dev.ralvodor.entity.GrapplingHookEntity;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

/**
 * Grappling hook: on right click throws a {@link GrapplingHookEntity}, which pulls its thrower to
 * the block it anchors on, or a living target to the thrower.
 */
public class GrapplingHookItem extends class_1792 {
    private static final float THROW_SPEED = 2.0f;
    /**
     * 15 ticks, while the kunai uses 10.
     */
    public static final int COOLDOWN_TICKS = 15;

    public GrapplingHookItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (user.method_7357().method_7904(this)) {
            return class_1271.method_22430(stack);
        }

        // Shares the kunai's sound but plays it at volume 1.0 and pitch 1.3, where the kunai uses
        // 0.6 and 1.6.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_15001.comp_349(), class_3419.field_15248, 1.0F, 1.3F);

        // With field_9236 true the call ends with only the sound and method_7259. No hook is
        // spawned and no lock is set.
        if (!world.field_9236) {
            GrapplingHookEntity hook = new GrapplingHookEntity(world, user);
            hook.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, THROW_SPEED, 1.0F);
            world.method_8649(hook);
            stack.method_7970(1, user, class_1309.method_56079(hand));
            user.method_7357().method_7906(this, COOLDOWN_TICKS);
        }

        user.method_7259(class_3468.field_15372.method_14956(this));
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // BootTest takes each tooltip line's string as a key and requires it in en_us.json, so
        // both keys need entries there.
        tooltip.add(class_2561.method_43471("item.ralvodor.grappling_hook.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.ralvodor.grappling_hook.tooltip2").method_27692(class_124.field_1080));
    }
}
