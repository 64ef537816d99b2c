package net.minecraft;

/** Stand-in for Minecraft's WorldBorder: a fixed square around the origin. */
public class class_2784 {
    private static final double HALF_SIZE = 2.9999984E7;

    public boolean method_11966(class_238 box) {
        return box.min(0) > -HALF_SIZE && box.max(0) < HALF_SIZE && box.min(2) > -HALF_SIZE && box.max(2) < HALF_SIZE;
    }
}
