/*
 * Holds only four effects, unlike Minecraft, which defines many more.
 */
package net.minecraft;

/** Stand-in for Minecraft's StatusEffects: the effects the mod applies. */
public final class class_1294 {
    private class_1294() {}

    public static final class_6880<class_1291> field_5904 = class_6880.of(new class_1291("speed"));
    public static final class_6880<class_1291> field_5909 = class_6880.of(new class_1291("slowness"));
    public static final class_6880<class_1291> field_5910 = class_6880.of(new class_1291("strength"));
    public static final class_6880<class_1291> field_5902 = class_6880.of(new class_1291("levitation"));
}
