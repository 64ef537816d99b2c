package net.minecraft;

/** Stand-in for Minecraft's DamageSources: makes the damage sources the mod and host use. */
public class class_8109 {
    /**
     * There is one shared instance here, while the game keeps one per world.
     */
    static final class_8109 INSTANCE = new class_8109();

    public class_1282 method_48802(class_1657 player) {
        return new class_1282(class_8110.PLAYER_ATTACK, player, player);
    }

    public class_1282 method_48812(class_1309 mob) {
        return new class_1282(class_8110.MOB_ATTACK, mob, mob);
    }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) {
        return new class_1282(class_8110.THROWN, source, attacker);
    }

    public class_1282 method_48815(class_1297 source, class_1297 attacker) {
        return new class_1282(class_8110.INDIRECT_MAGIC, source, attacker);
    }

    /**
     * A new source is built on each call, while the game hands out one cached source for freeze
     * and for fall.
     */
    public class_1282 method_48836() {
        return new class_1282(class_8110.FREEZE, null, null);
    }

    public class_1282 method_48827() {
        return new class_1282(class_8110.FALL, null, null);
    }
}
