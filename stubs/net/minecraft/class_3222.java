package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerPlayerEntity, with the host's item use. */
public class class_3222 extends class_1657 {
    private final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world, new class_1661(), new class_1796());
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    /** Uses the held item as the game does: a different returned stack replaces the one held. */
    public class_1271<class_1799> useItem(class_1268 hand) {
        class_1799 held = method_5998(hand);
        // Unlike Minecraft, items on cooldown are still used.
        class_1271<class_1799> result = held.method_7909().method_7836(method_37908(), this, hand);
        if (result.value() != held) method_6122(hand, result.value());
        return result;
    }
}
