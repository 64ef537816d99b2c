package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

/** Stand-in for Minecraft's server: an overworld and a nether, the joined players, and the tick that drives them. */
public class MinecraftServer {
    private final class_3218 overworld = new class_3218(class_2960.method_60655("minecraft", "overworld"));
    private final class_3218 nether = new class_3218(class_2960.method_60655("minecraft", "the_nether"));
    private final class_3324 playerManager = new class_3324();

    public class_3218 overworld() {
        return overworld;
    }

    public class_3218 nether() {
        return nether;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /** A player joins the world, standing at the position. */
    public class_3222 join(class_3218 world, double x, double y, double z) {
        class_3222 player = new class_3222(this, world);
        player.method_5814(x, y, z);
        world.method_8649(player);
        playerManager.players().add(player);
        return player;
    }

    public void tick() {
        // No start-of-tick event fires here, unlike the game's tick.
        for (class_3218 world : List.of(overworld, nether)) world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
