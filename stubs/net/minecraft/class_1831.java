package net.minecraft;

/** Stand-in for Minecraft's ToolItem: an item of a tool material, whose durability it takes when none is set. */
public class class_1831 extends class_1792 {
    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamage == 0 ? settings.method_7895(material.method_8025()) : settings);
    }
}
