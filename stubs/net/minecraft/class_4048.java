package net.minecraft;

/** Stand-in for Minecraft's EntityDimensions. */
public record class_4048(float width, float height, float eyeHeight) {
    /** The box of these dimensions standing at the feet position. */
    public class_238 method_30757(class_243 feet) {
        double w = width / 2.0;
        return new class_238(feet.field_1352 - w, feet.field_1351, feet.field_1350 - w,
                feet.field_1352 + w, feet.field_1351 + height, feet.field_1350 + w);
    }
}
