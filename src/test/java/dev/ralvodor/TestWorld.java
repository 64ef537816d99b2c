package dev.ralvodor;

import java.util.List;

import net.fabricmc.loader.ModLauncher;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** A booted mod and a fresh stand-in server: a stone floor at y 0 and a player standing on it at (0.5, 1, 0.5), facing +z. */
class TestWorld {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.overworld();
    final class_3222 player;

    /**
     * The mod initializes only once per process, so later worlds reuse it; checked failures fail
     * the test.
     */
    TestWorld() {
        try {
            ModLauncher.launch();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // A 41 by 41 floor from -20 to 20.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) stone(x, 0, z);
        }
        player = server.join(world, 0.5, 1, 0.5);
        // From here on the shared client follows this world's player.
        class_310.method_1551().join(player);
    }

    void stone(int x, int y, int z) {
        world.setBlockState(new class_2338(x, y, z), class_2680.STONE);
    }

    /** A wall of stone across x from -5 to 5, at that z, from the floor up to y 5. */
    void wallAt(int z) {
        for (int x = -5; x <= 5; x++) {
            for (int y = 1; y <= 5; y++) stone(x, y, z);
        }
    }

    class_1642 zombie(double x, double z) {
        class_1642 zombie = new class_1642(world);
        zombie.method_5814(x, 1, z);
        world.method_8649(zombie);
        return zombie;
    }

    /**
     * Replaces the stack in the selected slot, field_7545, and returns it so callers can check its
     * damage.
     */
    class_1799 hold(class_1799 stack) {
        player.method_31548().method_5447(player.method_31548().field_7545, stack);
        return stack;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    <T> List<T> all(Class<T> type) {
        return world.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    boolean played(String name) {
        return world.played().stream().map(class_1937.Played::name).anyMatch(name::equals);
    }
}
