package net.minecraft;

/** Stand-in for Minecraft's Stats: the item-used stat type. */
public final class class_3468 {
    private class_3468() {}

    public static final class_3448<class_1792> field_15372 = new class_3448<>("used");
}
