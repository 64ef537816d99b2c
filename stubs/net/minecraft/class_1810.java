package net.minecraft;

/** Stand-in for Minecraft's PickaxeItem. */
public class class_1810 extends class_1766 {
    public class_1810(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }
}
