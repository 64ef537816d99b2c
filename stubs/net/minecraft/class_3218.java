package net.minecraft;

import java.util.ArrayList;

/** Stand-in for Minecraft's ServerWorld: ticks its entities and records the particles it is asked for. */
public class class_3218 extends class_1937 {
    public class_3218(class_2960 id) {
        super(id, false);
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        played().add(new Played("particle", particle.name(), x, y, z, count));
        // Minecraft returns the players reached; this, the count.
        return count;
    }

    /** One tick: the time advances, every live entity ticks, and discarded ones leave. */
    public void tick() {
        time++;
        for (class_1297 entity : new ArrayList<>(entities())) {
            if (!entity.isRemoved()) entity.method_5773();
        }
        entities().removeIf(class_1297::isRemoved);
    }
}
