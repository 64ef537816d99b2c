/*
 * Sets up the client side of the mod: the grappling hook gets the cord renderer, three other mod
 * entities get the plain class_953 renderer, and two key bindings (default G and H) are
 * registered. At the end of each client tick, presses of those keys become ShardPowerPayload
 * requests for slot 1 or 2. The bindings are kept in public static fields because RalvoDorHud
 * reads them for its key labels, so they are assigned before the HUD is registered.
 */
package dev.ralvodor.client;

import dev.ralvodor.ModEntities;
import dev.ralvodor.ShardPowers;
import dev.ralvodor.item.ShardItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_953;

import org.lwjgl.glfw.GLFW;

public class RalvoDorClient implements ClientModInitializer {

	public static class_304 POWER1_KEY;
	public static class_304 POWER2_KEY;

	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(ModEntities.GRAPPLING_HOOK, GrapplingHookEntityRenderer::new);
		EntityRendererRegistry.register(ModEntities.BOOMERAXE, class_953::new);
		EntityRendererRegistry.register(ModEntities.GRAVITON_MISSILE, class_953::new);
		EntityRendererRegistry.register(ModEntities.KUNAI, class_953::new);

		POWER1_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.ralvodor.power1", class_3675.class_307.field_1668, GLFW.GLFW_KEY_G, "category.ralvodor"));
		POWER2_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.ralvodor.power2", class_3675.class_307.field_1668, GLFW.GLFW_KEY_H, "category.ralvodor"));

		// Loops until the binding reports no more presses, so several presses within one tick each
		// send their own request.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			while (POWER1_KEY.method_1436()) sendPower(client, 1);
			while (POWER2_KEY.method_1436()) sendPower(client, 2);
		});

		RalvoDorHud.register();
	}

	private static void sendPower(class_310 client, int slot) {
		// Requests go out only while a player exists and holds a ShardItem in the off hand; other
		// presses are dropped on the client.
		if (client.field_1724 != null
				&& client.field_1724.method_6079().method_7909() instanceof ShardItem) {
			ClientPlayNetworking.send(new ShardPowers.ShardPowerPayload(slot));
		}
	}
}
