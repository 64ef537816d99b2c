package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/**
 * Stand-in for Fabric Loader: reads fabric.mod.json from the class path, creates the entrypoints
 * it names and initializes them, main ones before client ones, once per process.
 */
public final class ModLauncher {
    private static JsonObject metadata;

    private ModLauncher() {}

    public static synchronized JsonObject launch() throws ReflectiveOperationException, java.io.IOException {
        if (metadata != null) return metadata;
        try (Reader reader = new InputStreamReader(ModLauncher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            metadata = JsonParser.parseReader(reader).getAsJsonObject();
        }
        JsonObject entrypoints = metadata.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        // Client entrypoints always run here, after all main ones. Fabric Loader runs them only in
        // a client environment.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
        return metadata;
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
