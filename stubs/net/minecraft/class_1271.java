package net.minecraft;

/** Stand-in for Minecraft's TypedActionResult: how a use went, and the stack it leaves. */
public record class_1271<T>(Result result, T value) {
    public enum Result { SUCCESS, CONSUME, PASS, FAIL }

    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(Result.SUCCESS, value);
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? Result.SUCCESS : Result.CONSUME, value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(Result.PASS, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(Result.FAIL, value);
    }
}
