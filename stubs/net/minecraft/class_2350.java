package net.minecraft;

/** Stand-in for Minecraft's Direction: the six block faces. */
public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0),
    NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final class_2382 vector;

    class_2350(int x, int y, int z) {
        this.vector = new class_2382(x, y, z);
    }

    public class_2382 method_10163() {
        return vector;
    }

    /** The face whose outward normal points along {@code axis}, negative or positive. */
    static class_2350 of(int axis, boolean negative) {
        return axis == 0 ? (negative ? WEST : EAST) : axis == 1 ? (negative ? field_11033 : field_11036) : (negative ? NORTH : SOUTH);
    }
}
