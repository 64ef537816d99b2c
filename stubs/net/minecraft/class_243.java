package net.minecraft;

/** Stand-in for Minecraft's Vec3d: an immutable double vector. */
public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);

    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public static class_243 method_24954(class_2382 v) {
        return new class_243(v.method_10263(), v.method_10264(), v.method_10260());
    }

    /** Direction from pitch and yaw in degrees. */
    public static class_243 method_1030(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_243 method_1019(class_243 v) {
        return method_1031(v.field_1352, v.field_1351, v.field_1350);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1020(class_243 v) {
        return method_1031(-v.field_1352, -v.field_1351, -v.field_1350);
    }

    public class_243 method_1021(double f) {
        return new class_243(field_1352 * f, field_1351 * f, field_1350 * f);
    }

    public double method_1022(class_243 v) {
        return method_1020(v).method_1033();
    }

    /** Rotation about the y axis by the given radians. */
    public class_243 method_1024(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new class_243(field_1352 * c + field_1350 * s, field_1351, field_1350 * c - field_1352 * s);
    }

    public double method_1026(class_243 v) {
        return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350;
    }

    public double method_1027() {
        return method_1026(this);
    }

    public double method_1033() {
        return Math.sqrt(method_1027());
    }

    public class_243 method_1029() {
        double length = method_1033();
        return length < 1.0E-4 ? field_1353 : method_1021(1 / length);
    }

    double get(int axis) {
        return axis == 0 ? field_1352 : axis == 1 ? field_1351 : field_1350;
    }

    @Override
    public String toString() {
        // Rounds each part to two decimals; Minecraft's Vec3d prints the full double values.
        return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350);
    }
}
