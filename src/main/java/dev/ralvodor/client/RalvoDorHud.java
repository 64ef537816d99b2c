/*
 * Draws the mod's HUD each frame from the player's item cooldowns: a bar for the main-hand weapon,
 * a bar for the off-hand shard, and a panel with the shard's two power slots. register fills a
 * shared item-to-cooldown-ticks map and hooks render into the HUD callback. render checks the
 * player, takes the screen centre and bottom edge, then draws the bars and then the slots, with
 * every position measured from those two values.
 */
package dev.ralvodor.client;

import dev.ralvodor.ModItems;
import dev.ralvodor.item.BoomeraxeItem;
import dev.ralvodor.item.ForceGauntletItem;
import dev.ralvodor.item.FrostScytheItem;
import dev.ralvodor.item.GrapplingHookItem;
import dev.ralvodor.item.GravitonStaffItem;
import dev.ralvodor.item.KunaiItem;
import dev.ralvodor.item.MeteorHammerItem;
import dev.ralvodor.item.RecallCharmItem;
import dev.ralvodor.item.ShardItem;
import dev.ralvodor.item.ShardSwordItem;
import dev.ralvodor.item.StormcallerItem;
import dev.ralvodor.item.TricksterScepterItem;
import dev.ralvodor.item.VindicatorCloakItem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

/**
 * Mod HUD: cooldown bars above the hotbar for the held weapon and the
 * off-hand shard, plus the off-hand shard's two power slots with their
 * key hints.
 */
public final class RalvoDorHud {

	/**
	 * Insertion-ordered map from item to its full cooldown in ticks. It is filled only by
	 * register, so a held item that is not a key here gets no weapon bar.
	 */
	private static final Map<class_1792, Integer> WEAPON_COOLDOWNS = new LinkedHashMap<>();

	/**
	 * Colours are packed ARGB with alpha in the top byte, e.g. PANEL_BG alpha 0xC8 = 200 of 255,
	 * so the panel is partly see-through.
	 */
	private static final int PANEL_BG = 0xC81B1F26;
	private static final int PANEL_BORDER = 0xFF3A414D;
	private static final int BAR_BG = 0xE014171C;
	private static final int WEAPON_FILL = 0xFF46D7C4;
	private static final int EMBER_FILL = 0xFFF08A2E;
	private static final int WARP_FILL = 0xFF9256D9;
	private static final int LOCK_TINT = 0x66FF4444;
	private static final int COOLDOWN_TINT = 0x90000000;

	private static final int WEAPON_BAR_WIDTH = 140;
	private static final int WEAPON_BAR_HEIGHT = 9;
	private static final int SHARD_BAR_WIDTH = 100;
	private static final int SHARD_BAR_HEIGHT = 5;

	private RalvoDorHud() {
	}

	/**
	 * Runs from RalvoDorClient after the key bindings are assigned, since renderShardSlots reads
	 * POWER1_KEY and POWER2_KEY on every frame.
	 */
	public static void register() {
		// Each item's cooldown total in ticks, used only to turn the bar's progress into seconds.
		WEAPON_COOLDOWNS.put(ModItems.GRAPPLING_HOOK, GrapplingHookItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.METEOR_HAMMER, MeteorHammerItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.SHARD_SWORD, ShardSwordItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.BOOMERAXE, BoomeraxeItem.THROW_COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.STORMCALLER, StormcallerItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.FROST_SCYTHE, FrostScytheItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.RECALL_CHARM, RecallCharmItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.GRAVITON_STAFF, GravitonStaffItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.FORCE_GAUNTLET, ForceGauntletItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.KUNAI, KunaiItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.VINDICATOR_CLOAK, VindicatorCloakItem.COOLDOWN_TICKS);
		WEAPON_COOLDOWNS.put(ModItems.TRICKSTER_SCEPTER, TricksterScepterItem.COOLDOWN_TICKS);

		HudRenderCallback.EVENT.register(RalvoDorHud::render);
	}

	private static void render(class_332 context, class_9779 tickCounter) {
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724;
		// Nothing is drawn without a player, or while the options flag field_1842 is set.
		if (player == null || client.field_1690.field_1842) return;

		// The partial-tick value lets the cooldown fills shrink smoothly between game ticks.
		float tickDelta = tickCounter.method_60637(false);
		int cx = context.method_51421() / 2;
		int bottom = context.method_51443();

		renderCooldownBars(context, client.field_1772, player, tickDelta, cx, bottom);
		renderShardSlots(context, client.field_1772, player, tickDelta, cx, bottom);
	}

	/** Cooldown bars above the hotbar for the held weapon and the off-hand shard. */
	private static void renderCooldownBars(class_332 context, class_327 textRenderer,
			class_1657 player, float tickDelta, int cx, int bottom) {
		class_1799 main = player.method_6047();
		// The stack's item is the map key; null means an untracked item, so no weapon bar.
		Integer weaponMax = WEAPON_COOLDOWNS.get(main.method_7909());
		if (weaponMax != null) {
			// Remaining cooldown as a fraction, where 0 means ready, so the bar vanishes once the
			// cooldown ends.
			float progress = player.method_7357().method_7905(main.method_7909(), tickDelta);
			if (progress > 0F) {
				int left = cx - WEAPON_BAR_WIDTH / 2;
				// 77 pixels up from the bottom edge puts the weapon bar above the shard bar at 65.
				int y = bottom - 77;
				context.method_49601(left - 1, y - 1, WEAPON_BAR_WIDTH + 2,
					WEAPON_BAR_HEIGHT + 2, PANEL_BORDER);
				context.method_25294(left, y, left + WEAPON_BAR_WIDTH, y + WEAPON_BAR_HEIGHT, BAR_BG);
				// Example: progress 0.5 gives round(140 × 0.5) = 70 pixels of fill.
				int fill = Math.round(WEAPON_BAR_WIDTH * progress);
				// Very small progress rounds to zero width, and then no fill rectangle is drawn.
				if (fill > 0) {
					context.method_25294(left, y, left + fill, y + WEAPON_BAR_HEIGHT, WEAPON_FILL);
				}
				// Remaining seconds are rounded up at 20 ticks per second: a 100-tick cooldown at
				// progress 0.31 is 31 ticks, 1.55 s, shown as "2s", so the label never reads 0s
				// while the bar is still visible.
				String seconds = (int) Math.ceil(progress * weaponMax / 20F) + "s";
				// The label is right-aligned, ending 3 pixels inside the bar's right edge.
				context.method_51439(textRenderer, class_2561.method_43470(seconds),
					left + WEAPON_BAR_WIDTH - textRenderer.method_1727(seconds) - 3, y + 1, 0xFFE9E4D6, true);
			}
		}

		// Off-hand shard cooldown bar.
		class_1799 off = player.method_6079();
		if (off.method_7909() instanceof ShardItem shard) {
			float progress = player.method_7357().method_7905(shard, tickDelta);
			if (progress > 0F) {
				int left = cx - SHARD_BAR_WIDTH / 2;
				int y = bottom - 65;
				context.method_49601(left - 1, y - 1, SHARD_BAR_WIDTH + 2,
					SHARD_BAR_HEIGHT + 2, PANEL_BORDER);
				context.method_25294(left, y, left + SHARD_BAR_WIDTH, y + SHARD_BAR_HEIGHT, BAR_BG);
				int fill = Math.round(SHARD_BAR_WIDTH * progress);
				if (fill > 0) {
					// Ember shards fill orange; every other shard type uses the warp purple.
					context.method_25294(left, y, left + fill, y + SHARD_BAR_HEIGHT,
						shard.getShardType() == ShardItem.Type.EMBER ? EMBER_FILL : WARP_FILL);
				}
			}
		}
	}

	/** Two boxed shard power slots to the right of the hotbar. */
	private static void renderShardSlots(class_332 context, class_327 textRenderer,
			class_1657 player, float tickDelta, int cx, int bottom) {
		class_1799 off = player.method_6079();
		if (!(off.method_7909() instanceof ShardItem shard)) return;

		// The shard's single cooldown shades both slots alike.
		float shardCooldown = player.method_7357().method_7905(shard, tickDelta);
		// Slot 2 counts as locked unless the main hand holds the shard's paired weapon item; slot
		// 1 is never locked.
		boolean locked = !player.method_6047().method_31574(shard.getPairedWeapon());

		// A 54×30 panel, 98 pixels right of centre, holding two 20-pixel slots at offsets 4 and
		// 30.
		int x = cx + 98;
		int y = bottom - 50;
		context.method_25294(x, y, x + 54, y + 30, PANEL_BG);
		context.method_49601(x, y, 54, 30, PANEL_BORDER);

		drawPowerSlot(context, textRenderer, x + 4, y + 4, off, shardCooldown, false,
			RalvoDorClient.POWER1_KEY.method_16007().getString());
		// A fresh stack of the paired weapon is built each frame only to draw its icon.
		class_1799 paired = new class_1799(shard.getPairedWeapon());
		drawPowerSlot(context, textRenderer, x + 30, y + 4, paired, shardCooldown, locked,
			RalvoDorClient.POWER2_KEY.method_16007().getString());
	}

	private static void drawPowerSlot(class_332 context, class_327 textRenderer, int x, int y,
			class_1799 stack, float cooldownProgress, boolean locked, String key) {
		context.method_25294(x, y, x + 20, y + 20, BAR_BG);
		context.method_51427(stack, x + 2, y + 2);
		if (cooldownProgress > 0F) {
			// The shade rises from the bottom in proportion to the remaining cooldown, e.g. 0.25
			// covers the bottom 5 of 20 pixels.
			int darken = Math.round(20 * cooldownProgress);
			context.method_25294(x, y + 20 - darken, x + 20, y + 20, COOLDOWN_TINT);
		}
		if (locked) {
			// The lock tint is drawn after the cooldown shade, so it covers the whole slot on top
			// of it.
			context.method_25294(x, y, x + 20, y + 20, LOCK_TINT);
		}
		int labelWidth = textRenderer.method_1727(key);
		// The key name is centred under the slot (slot centre x+10 minus half the text width) and
		// turns red while locked.
		context.method_51439(textRenderer, class_2561.method_43470(key),
			x + 10 - labelWidth / 2, y + 21, locked ? 0xFFFF7A7A : 0xFF97A0AD, true);
	}
}
