package net.minecraft;

/** Stand-in for Minecraft's EntityAttributes: movement speed only. */
public final class class_5134 {
    private class_5134() {}

    public static final class_6880<class_1320> field_23719 = class_6880.of(new class_1320("movement_speed", 0.1));
}
