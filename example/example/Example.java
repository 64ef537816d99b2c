/*
 * Runs the mod end to end without a game client. ModLauncher.launch() comes first, so the registry
 * sizes printed right after show what the entrypoints registered. The overworld then gets a floor,
 * a player, a zombie and two held items, and the main-hand gauntlet is used once. State is printed
 * straight after the use and again after five server ticks, followed by every entry the world
 * recorded in played(). The frame is rendered only after the player has been joined to
 * class_310.method_1551().
 */
package example;

import dev.ralvodor.ModItems;

import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;

import net.fabricmc.loader.ModLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Does the host's part: boots the mod through the entrypoints in fabric.mod.json, builds a
 * stand-in server with a stone floor, a zombie and a joined player, uses the Force Gauntlet on the
 * zombie, and writes one HUD frame to a PNG file (the first argument, or hud.png).
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        JsonObject metadata = ModLauncher.launch();
        System.out.println("Booted " + metadata.get("id").getAsString() + " through " + metadata.get("entrypoints"));
        System.out.println("Registered " + class_7923.field_41178.entries().size() + " items and "
                + class_7923.field_41177.entries().size() + " entity types");

        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.overworld();
        // Covers every block from -10 to 10 inclusive on both x and z at y = 0, a 21 by 21 square,
        // so the player at (0.5, 1, 0.5) and the zombie three blocks along z both stand on it.
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) world.setBlockState(new class_2338(x, 0, z), class_2680.STONE);
        }
        class_3222 player = server.join(world, 0.5, 1, 0.5);
        class_1642 zombie = new class_1642(world);
        // Same x as the player and 3 blocks further along +z; the gauntlet tests treat a zombie at
        // this spot as straight ahead.
        zombie.method_5814(0.5, 1, 3.5);
        world.method_8649(zombie);
        class_310.method_1551().join(player);

        // The gauntlet in slot 0 is the item the useItem call below fires. The ember shard in slot
        // 40 only sits there, because this run never sends a shard power payload.
        player.method_31548().method_5447(0, new class_1799(ModItems.FORCE_GAUNTLET));
        player.method_31548().method_5447(40, new class_1799(ModItems.EMBER_SHARD));
        System.out.println("Player at " + player.method_19538() + " looking along " + player.method_5828(1) + ", zombie at "
                + zombie.method_19538() + " with health " + zombie.getHealth());

        // Health and velocity are printed before any tick, so they show the hit and shove exactly
        // as the use applied them.
        System.out.println("Player uses the Force Gauntlet: " + player.useItem(class_1268.field_5808).result());
        System.out.println("Zombie health " + zombie.getHealth() + ", velocity " + zombie.method_18798());
        // Five ticks let the zombie travel on its new velocity and let the gauntlet's lock count
        // down before both are printed.
        for (int i = 0; i < 5; i++) server.tick();
        System.out.println("After 5 ticks the zombie is at " + zombie.method_19538() + "; the gauntlet is "
                + player.method_6047() + ", cooling down " + player.method_7357().method_7905(ModItems.FORCE_GAUNTLET, 0));
        for (class_1937.Played played : world.played()) {
            System.out.printf("  %s %s at (%.1f, %.1f, %.1f) x%d%n", played.kind(), played.name(),
                    played.x(), played.y(), played.z(), played.count());
        }

        // Any arguments after the first are ignored, and a relative path resolves against the
        // working directory.
        File png = new File(args.length > 0 ? args[0] : "hud.png");
        ImageIO.write(class_310.method_1551().renderHud(480, 270, 0), "png", png);
        System.out.println("Wrote the HUD frame to " + png.getAbsolutePath());
    }
}
