package net.minecraft;

/** Stand-in for Minecraft's SwordItem. */
public class class_1829 extends class_1831 {
    public class_1829(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    public static class_9285 method_57394(class_1832 material, int attackDamage, float attackSpeed) {
        return new class_9285(attackDamage + material.method_8028(), attackSpeed);
    }
}
