package net.minecraft;

/** Stand-in for Minecraft's Items: air and the vanilla items the mod names. */
public final class class_1802 {
    private class_1802() {}

    public static final class_1792 AIR = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_27063 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8153 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8773 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_29025 = new class_1792(new class_1792.class_1793());
}
