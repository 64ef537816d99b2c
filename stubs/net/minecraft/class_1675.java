package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft's ProjectileUtil. */
public final class class_1675 {
    private class_1675() {}

    /** The nearest entity in the box, other than {@code self}, whose box grown by 0.3 the segment crosses. */
    public static class_3966 method_18077(class_1937 world, class_1297 self, class_243 from, class_243 to,
            class_238 box, Predicate<class_1297> predicate) {
        class_3966 best = null;
        double bestDistance = Double.MAX_VALUE;
        for (class_1297 entity : world.method_8390(class_1297.class, box, e -> e != self && predicate.test(e))) {
            class_3965 hit = entity.method_5829().method_1014(0.3).clip(from, to);
            if (hit != null && hit.method_17784().method_1022(from) < bestDistance) {
                bestDistance = hit.method_17784().method_1022(from);
                best = new class_3966(entity, hit.method_17784());
            }
        }
        return best;
    }
}
