/*
 * Only the message name is kept here, while the game's damage types also carry scaling, exhaustion
 * and effects.
 */
package net.minecraft;

/** Stand-in for Minecraft's DamageType. */
public record class_8110(String name) {
    public static final class_8110 PLAYER_ATTACK = new class_8110("player");
    public static final class_8110 MOB_ATTACK = new class_8110("mob");
    public static final class_8110 THROWN = new class_8110("thrown");
    public static final class_8110 INDIRECT_MAGIC = new class_8110("indirectMagic");
    public static final class_8110 FREEZE = new class_8110("freeze");
    public static final class_8110 FALL = new class_8110("fall");
}
