package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance: an effect, its remaining ticks and its amplifier. */
public class class_1293 {
    private final class_6880<class_1291> effect;
    int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> effect() {
        return effect;
    }

    public int duration() {
        return duration;
    }

    public int amplifier() {
        return amplifier;
    }
}
