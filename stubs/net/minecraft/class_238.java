package net.minecraft;

/** Stand-in for Minecraft's Box: an axis-aligned box with segment clipping. */
public class class_238 {
    private final double[] min, max;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        this.max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
        return new class_238(center.field_1352 - dx / 2, center.field_1351 - dy / 2, center.field_1350 - dz / 2,
                center.field_1352 + dx / 2, center.field_1351 + dy / 2, center.field_1350 + dz / 2);
    }

    public double min(int axis) {
        return min[axis];
    }

    public double max(int axis) {
        return max[axis];
    }

    public class_243 method_1005() {
        return new class_243((min[0] + max[0]) / 2, (min[1] + max[1]) / 2, (min[2] + max[2]) / 2);
    }

    public class_238 method_1014(double d) {
        return new class_238(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d);
    }

    /** Grows the box on the side the vector points to. */
    public class_238 method_18804(class_243 v) {
        double[] lo = min.clone(), hi = max.clone();
        for (int i = 0; i < 3; i++) {
            if (v.get(i) < 0) lo[i] += v.get(i); else hi[i] += v.get(i);
        }
        return new class_238(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
    }

    /** True when the boxes overlap; touching faces do not count. */
    public boolean intersects(class_238 o) {
        for (int i = 0; i < 3; i++) {
            if (min[i] >= o.max[i] || max[i] <= o.min[i]) return false;
        }
        return true;
    }

    /** Where the segment from a to b enters this box, with the point and the face; null when it does not enter. */
    public class_3965 clip(class_243 a, class_243 b) {
        double near = 0, far = 1;
        int axis = -1;
        boolean negative = false;
        for (int i = 0; i < 3; i++) {
            double s = a.get(i), d = b.get(i) - s;
            if (Math.abs(d) < 1.0E-12) {
                if (s < min[i] || s > max[i]) return null;
                continue;
            }
            double t1 = (min[i] - s) / d, t2 = (max[i] - s) / d;
            if (Math.min(t1, t2) >= near) {
                near = Math.min(t1, t2);
                axis = i;
                negative = d > 0;
            }
            far = Math.min(far, Math.max(t1, t2));
            if (near > far) return null;
        }
        if (axis < 0) return null;
        return new class_3965(a.method_1019(b.method_1020(a).method_1021(near)), class_2350.of(axis, negative), false);
    }
}
