package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity: shares the server player's inventory and cooldowns, as the game's sync would. */
public class class_746 extends class_1657 {
    public class_746(class_1937 world, class_3222 serverPlayer) {
        super(world, serverPlayer.method_31548(), serverPlayer.method_7357());
    }
}
