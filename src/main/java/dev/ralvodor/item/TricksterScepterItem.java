/*
 * Swaps places with a living entity in the player's line of sight. On the server, an entity
 * raycast up to 16 blocks along the look direction finds the target. The target is moved onto the
 * player's position, and the player is sent to the target's old spot through ShardSwordItem.blink.
 * A miss plays a sound and returns with no wear and no cooldown.
 */
package dev.ralvodor.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

public class TricksterScepterItem extends class_1792 {
    public static final int COOLDOWN_TICKS = 400;
    private static final double RANGE = 16.0;

    public TricksterScepterItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (user.method_7357().method_7904(this) || user.method_5765()) {
            return class_1271.method_22430(stack);
        }
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }

        class_3222 player = (class_3222) user;
        class_3218 serverWorld = player.method_51469();
        class_243 eye = player.method_5836(1.0F);
        class_243 look = player.method_5828(1.0F);
        class_243 reach = eye.method_1019(look.method_1021(RANGE));
        // The search box is the player's bounding box stretched along the whole 16-block look
        // vector and grown by 1 on each side, so anything the ray can reach falls inside it.
        class_238 box = player.method_5829().method_18804(look.method_1021(RANGE)).method_1014(1.0);
        // The filter accepts only class_1309 entities with method_5805 true and method_7325 false,
        // and excludes the player so the ray cannot pick its own user.
        class_3966 hit = class_1675.method_18077(serverWorld, player, eye, reach, box,
                entity -> entity instanceof class_1309 && entity.method_5805()
                        && !entity.method_7325() && entity != player);
        // A null hit means nothing was in reach. The pattern match also binds target for the swap
        // below.
        if (hit == null || !(hit.method_17782() instanceof class_1309 target)) {
            serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15102, class_3419.field_15248, 0.4F, 1.6F);
            return class_1271.method_22431(stack);
        }

        // Both positions are read before anything moves, so the player lands where the target
        // stood even though the target has already been moved.
        class_243 playerPos = player.method_19538();
        class_243 targetPos = target.method_19538();
        target.method_6082(playerPos.field_1352, playerPos.field_1351, playerPos.field_1350, true);
        // Clears field_6017 on the target, the same field blink clears for the player.
        target.field_6017 = 0;
        // The player takes the target's exact feet position without a fits check; the target
        // occupied that spot a moment earlier.
        ShardSwordItem.blink(serverWorld, player, targetPos);

        stack.method_7970(1, player, class_1309.method_56079(hand));
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.ralvodor.trickster_scepter.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.ralvodor.trickster_scepter.tooltip2").method_27692(class_124.field_1080));
    }
}
