package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ItemCooldownManager: per-item cooldowns counted in the holder's ticks. */
public class class_1796 {
    private final Map<class_1792, int[]> cooldowns = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) {
        return method_7905(item, 0) > 0;
    }

    /** Remaining part of the cooldown, 1 when just set down to 0 when over. */
    public float method_7905(class_1792 item, float tickDelta) {
        int[] entry = cooldowns.get(item);
        if (entry == null) return 0;
        float remaining = entry[1] - (tick + tickDelta);
        return Math.max(0, Math.min(1, remaining / (entry[1] - entry[0])));
    }

    public void method_7906(class_1792 item, int ticks) {
        cooldowns.put(item, new int[] {tick, tick + ticks});
    }

    public void tick() {
        tick++;
        cooldowns.values().removeIf(entry -> entry[1] <= tick);
    }
}
