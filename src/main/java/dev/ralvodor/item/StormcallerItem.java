/*
 * Strikes the spot the player looks at. On the server, a raycast of up to 40 blocks picks the
 * target point, a bolt entity is spawned there and credited to the player, and then the stack gets
 * method_7970 with 1 and the cooldown is set.
 */
package dev.ralvodor.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class StormcallerItem extends class_1829 {
    public static final double STRIKE_RANGE = 40.0;
    public static final int COOLDOWN_TICKS = 200;

    public StormcallerItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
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
        class_239 hit = player.method_5745(STRIKE_RANGE, 1.0F, false);
        // A miss of type field_1333 still strikes: the target falls back to the point 40 blocks
        // along the look direction from the eye. Looking level from eye height 65, the bolt
        // appears at y 65, forty blocks ahead in mid-air.
        class_243 target = hit.method_17783() == class_239.class_240.field_1333
                ? player.method_5836(1.0F).method_1019(player.method_5828(1.0F).method_1021(STRIKE_RANGE))
                : hit.method_17784();

        // When method_5883 yields null nothing spawns, yet the stack is still worn and the
        // cooldown still set below.
        class_1538 bolt = class_1299.field_6112.method_5883(world);
        if (bolt != null) {
            bolt.method_5814(target.field_1352, target.field_1351, target.field_1350);
            // Attribute the strike to the player.
            bolt.method_6961(player);
            world.method_8649(bolt);
        }

        stack.method_7970(1, player, class_1309.method_56079(hand));
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.ralvodor.stormcaller.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.ralvodor.stormcaller.tooltip2").method_27692(class_124.field_1080));
    }
}
