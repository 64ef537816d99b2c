package net.minecraft;

/** Stand-in for Minecraft's BlockState: air or a solid block. */
public record class_2680(String name) {
    public static final class_2680 AIR = new class_2680("air");
    public static final class_2680 STONE = new class_2680("stone");

    public boolean method_26215() {
        return this == AIR;
    }
}
