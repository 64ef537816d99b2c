package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes: the particles the mod spawns. */
public final class class_2398 {
    private class_2398() {}

    public static final class_2400 field_11204 = new class_2400("cloud");
    public static final class_2400 field_11205 = new class_2400("crit");
    public static final class_2400 field_11207 = new class_2400("end_rod");
    public static final class_2400 field_11221 = new class_2400("explosion_emitter");
    public static final class_2400 field_11231 = new class_2400("angry_villager");
    public static final class_2400 field_23190 = new class_2400("reverse_portal");
    public static final class_2400 field_28013 = new class_2400("snowflake");
    public static final class_2396<class_2388> field_11217 = new class_2396<>("block");
}
