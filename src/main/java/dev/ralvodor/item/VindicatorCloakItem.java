/*
 * Grants two timed effects on use. On the server it applies class_1294.field_5910 at amplifier 1
 * and field_5904 at amplifier 0, each for BUFF_TICKS, and plays a sound and spawns particles at
 * the player. Every use that passes the cooldown and client checks then wears the stack by 1 and
 * starts the cooldown.
 */
package dev.ralvodor.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class VindicatorCloakItem extends class_1792 {
    /**
     * 800 ticks is 40 seconds at the 20 ticks a second that BUFF_TICKS implies, so the cooldown
     * outlasts the 8-second buff by 32 seconds and one cloak cannot keep the effects up without a
     * break.
     */
    public static final int COOLDOWN_TICKS = 800;
    /** Buff duration in ticks (8 seconds). */
    private static final int BUFF_TICKS = 160;

    public VindicatorCloakItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Unlike the sword, scepter and charm, this use is not blocked when method_5765 is true.
        if (user.method_7357().method_7904(this)) {
            return class_1271.method_22430(stack);
        }
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }

        class_3222 player = (class_3222) user;
        class_3218 serverWorld = player.method_51469();
        // Both effects are applied anew through method_6092 on each use, with fixed durations and
        // amplifiers.
        player.method_6092(new class_1293(class_1294.field_5910, BUFF_TICKS, 1));
        player.method_6092(new class_1293(class_1294.field_5904, BUFF_TICKS, 0));

        serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_19151, class_3419.field_15248, 1.0F, 0.9F);
        // Eight particles are placed 1.6 above the player's y, spread 0.4, 0.3 and 0.4 on the
        // three axes, with a speed of zero.
        serverWorld.method_14199(class_2398.field_11231, player.method_23317(), player.method_23318() + 1.6,
                player.method_23321(), 8, 0.4, 0.3, 0.4, 0.0);

        // Past the client check there is no failure path, so wear and cooldown always follow the
        // buffs.
        stack.method_7970(1, player, class_1309.method_56079(hand));
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.ralvodor.vindicator_cloak.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.ralvodor.vindicator_cloak.tooltip2").method_27692(class_124.field_1080));
    }
}
