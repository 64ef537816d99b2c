/*
 * Saves a position on the held stack and later sends the player back to it. On the server, using
 * the charm while method_5715 is true writes x, y, z and the dimension id into the stack under
 * class_9334.field_49628. Any other use reads that record back, checks the dimension, passes the
 * coordinates to ShardSwordItem.blink and then sets the cooldown, so each charm carries its own
 * anchor.
 */
package dev.ralvodor.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class RecallCharmItem extends class_1792 {
    /**
     * Cooldown after a recall, in ticks: 1200 is one minute at 20 ticks a second. Setting an
     * anchor never starts it.
     */
    public static final int COOLDOWN_TICKS = 1200;

    public RecallCharmItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }

        class_3222 player = (class_3222) user;
        class_3218 serverWorld = player.method_51469();

        // Sneak: anchor the current location.
        if (player.method_5715()) {
            // Sneaking is tested before the cooldown and method_5765 checks, so an anchor can be
            // replaced while the charm is cooling down; any earlier anchor is overwritten.
            class_2487 anchor = new class_2487();
            anchor.method_10549("x", player.method_23317());
            anchor.method_10549("y", player.method_23318());
            anchor.method_10549("z", player.method_23321());
            // The dimension is stored as its identifier string so the recall branch can compare it
            // with a plain equals.
            anchor.method_10582("dim", world.method_27983().method_29177().toString());
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(anchor));
            serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_23118, class_3419.field_15248, 0.8F, 1.2F);
            player.method_7353(class_2561.method_43471("message.ralvodor.anchor_set"), true);
            return class_1271.method_22427(stack);
        }

        if (player.method_7357().method_7904(this) || player.method_5765()) {
            return class_1271.method_22430(stack);
        }

        // No anchor set yet.
        class_9279 component = stack.method_57824(class_9334.field_49628);
        if (component == null) {
            player.method_7353(class_2561.method_43471("message.ralvodor.no_anchor"), true);
            return class_1271.method_22431(stack);
        }

        class_2487 anchor = component.method_57461();
        // From any other dimension the player only gets the wrong_dimension message: nobody moves
        // and no cooldown starts.
        if (!world.method_27983().method_29177().toString().equals(anchor.method_10558("dim"))) {
            player.method_7353(class_2561.method_43471("message.ralvodor.wrong_dimension"), true);
            return class_1271.method_22431(stack);
        }

        // The saved coordinates are used as they are, with no fits check like the sword's own
        // search.
        class_243 dest = new class_243(anchor.method_10574("x"), anchor.method_10574("y"), anchor.method_10574("z"));
        ShardSwordItem.blink(serverWorld, player, dest);
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.ralvodor.recall_charm.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.ralvodor.recall_charm.tooltip2").method_27692(class_124.field_1080));
    }
}
