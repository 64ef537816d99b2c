package net.minecraft;

/** Stand-in for Minecraft's RenderLayer. */
public record class_1921(String name) {
    private static final class_1921 LEASH = new class_1921("leash");

    /**
     * A bare name here; Minecraft's layer carries its shader and draw state.
     */
    public static class_1921 method_23587() {
        return LEASH;
    }
}
