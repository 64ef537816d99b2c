package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Item: durability and attack modifiers, with overridable hooks. */
public class class_1792 implements class_1935 {
    private final int maxDamage;
    private final class_9285 attributeModifiers;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
        this.attributeModifiers = settings.attributeModifiers;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /** Damage a hit with this item deals: 1 bare-handed, plus what the item's modifiers add. */
    public float getAttackDamage() {
        return 1 + (attributeModifiers == null ? 0 : (float) attributeModifiers.attackDamage());
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.getId(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** Stand-in for Item.Settings. The stand-in does not cap stack sizes, so the max count is not kept. */
    public static class class_1793 {
        int maxDamage;
        class_9285 attributeModifiers;

        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 method_57348(class_9285 modifiers) {
            this.attributeModifiers = modifiers;
            return this;
        }
    }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 {
    }
}
