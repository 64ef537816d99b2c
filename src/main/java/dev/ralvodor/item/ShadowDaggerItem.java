/*
 * Adds a backstab to a sword. When a hit lands from behind the target, the server deals extra
 * damage, spawns particles and plays a sound, then the superclass's normal post-hit handling runs.
 * isBehind decides the case by comparing the horizontal direction to the attacker with the
 * target's facing.
 */
package dev.ralvodor.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ShadowDaggerItem extends class_1829 {
    /** Flat bonus damage (3 hearts) on a successful backstab. */
    private static final float BACKSTAB_BONUS = 6.0F;

    public ShadowDaggerItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (!attacker.method_37908().field_9236 && isBehind(attacker, target)) {
            // Timer reset lets the bonus damage land right after the normal hit.
            target.field_6008 = 0;
            // The bonus is a second, separate damage call of 6.0 with the attacker as both source
            // arguments, on top of the regular hit.
            target.method_5643(attacker.method_48923().method_48815(attacker, attacker), BACKSTAB_BONUS);
            if (attacker.method_37908() instanceof class_3218 world) {
                world.method_14199(class_2398.field_11205,
                        target.method_23317(), target.method_23318() + target.method_17682() * 0.6, target.method_23321(),
                        16, 0.3, 0.4, 0.3, 0.2);
                world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                        class_3417.field_15016, class_3419.field_15248, 1.0F, 0.8F);
            }
        }
        // The superclass result is returned for every hit, backstab or not.
        return super.method_7873(stack, target, attacker);
    }

    /** True when the attacker strikes from behind the target's facing direction. */
    private static boolean isBehind(class_1309 attacker, class_1309 target) {
        class_243 facing = class_243.method_1030(0.0F, target.method_43078());
        class_243 toAttacker = attacker.method_19538().method_1020(target.method_19538());
        class_243 flat = new class_243(toAttacker.field_1352, 0, toAttacker.field_1350);
        // A horizontal squared length of 1.0E-4 or less, meaning the attacker is within 0.01
        // blocks, never counts, since normalizing it gives no usable direction. The dot product
        // must be below -0.3, which is past about 107 degrees from the facing: an attacker
        // straight behind scores -1 and passes, one exactly to the side scores 0 and fails.
        return flat.method_1027() > 1.0E-4
                && flat.method_1029().method_1026(facing) < -0.3;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.ralvodor.shadow_dagger.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.ralvodor.shadow_dagger.tooltip2").method_27692(class_124.field_1080));
    }
}
