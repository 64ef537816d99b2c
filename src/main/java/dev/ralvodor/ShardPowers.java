/*
 * Turns a client's power request into a server-side effect. register() declares the payload for
 * client-to-server play and hooks a receiver that passes the sender and the slot number to
 * usePower. usePower checks the off-hand shard and its lock, uses slot 1 or 2 as a strength
 * multiplier, runs the branch for the shard's type, and then starts a lock of 100 ticks per
 * strength point. The WARP and STORM branches return before that lock when they find no spot or no
 * target.
 */
package dev.ralvodor;

import dev.ralvodor.item.FrostScytheItem;
import dev.ralvodor.item.ShardItem;
import dev.ralvodor.item.ShardSwordItem;

import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * The shards' two powers, asked for by the client's power keys. The off-hand shard picks the
 * power; the second one also needs the shard's paired weapon in the main hand and is twice as
 * strong. Both share the shard's one cooldown.
 */
public final class ShardPowers {
    private ShardPowers() {}

    /**
     * Carries only the power number. The codec writes it with class_9135.field_49675 and rebuilds
     * the record from that one value.
     */
    public record ShardPowerPayload(int slot) implements class_8710 {
        public static final class_8710.class_9154<ShardPowerPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("ralvodor", "shard_power"));
        public static final class_9139<class_9129, ShardPowerPayload> CODEC =
                class_9139.method_56434(class_9135.field_49675, ShardPowerPayload::slot, ShardPowerPayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public static void register() {
        // The client may send any int, and every value reaches usePower. usePower itself drops
        // everything except 1 and 2.
        PayloadTypeRegistry.playC2S().register(ShardPowerPayload.ID, ShardPowerPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ShardPowerPayload.ID,
                (payload, context) -> usePower(context.player(), payload.slot()));
    }

    private static void usePower(class_3222 player, int slot) {
        // The pattern binds the off-hand item as shard for the rest of the method. A non-shard
        // item or a shard still locked ends the call with no effect.
        if (!(player.method_6079().method_7909() instanceof ShardItem shard) || player.method_7357().method_7904(shard)) {
            return;
        }
        // Slot 1 always passes. Slot 2 passes only with the shard's paired weapon in the main
        // hand. Any other value, such as 0 or 3, returns.
        if (slot != 1 && (slot != 2 || !player.method_6047().method_31574(shard.getPairedWeapon()))) {
            return;
        }
        // The slot doubles as the multiplier. At strength 2, EMBER searches a radius of 8 instead
        // of 4 and passes 6 instead of 3 to method_5639, and the closing lock is 200 ticks instead
        // of 100.
        int strength = slot;
        class_3218 world = player.method_51469();
        switch (shard.getShardType()) {
            case EMBER -> {
                for (class_1309 target : nearby(world, player, 4 * strength)) {
                    target.method_5639(3 * strength);
                }
            }
            case WARP -> {
                class_243 spot = ShardSwordItem.findBlinkSpot(world, player, 8 * strength);
                // Nowhere to go: no blink and no cooldown.
                if (spot == null) return;
                ShardSwordItem.blink(world, player, spot);
            }
            case STORM -> {
                // STORM always searches a 12-block radius. Strength only sets how many of the
                // nearest targets get a bolt: one at strength 1, two at strength 2.
                List<class_1309> targets = nearby(world, player, 12).stream()
                        .sorted(Comparator.comparingDouble(e -> e.method_5707(player.method_19538())))
                        .limit(strength).toList();
                // Nobody to strike: no cooldown.
                if (targets.isEmpty()) return;
                for (class_1309 target : targets) {
                    class_1538 bolt = class_1299.field_6112.method_5883(world);
                    // When the entity type returns null the bolt is skipped. The lock still
                    // starts, because at least one target was found.
                    if (bolt != null) {
                        bolt.method_5814(target.method_23317(), target.method_23318(), target.method_23321());
                        bolt.method_6961(player);
                        world.method_8649(bolt);
                    }
                }
            }
            // FROST never returns early. It passes 3, 2, 140 and 60 at strength 1, or 6, 4, 280
            // and 120 at strength 2.
            case FROST -> FrostScytheItem.nova(player, 3 * strength, 2 * strength, 140 * strength, 60 * strength);
        }
        // EMBER and FROST reach this line even when nothing was nearby, so they start the lock
        // anyway.
        player.method_7357().method_7906(shard, 100 * strength);
    }

    /** Living entities within the radius of the player's feet, other than the player and spectators. */
    private static List<class_1309> nearby(class_3218 world, class_3222 player, double radius) {
        class_243 center = player.method_19538();
        // The box is a cube of side 2 × radius around the feet, which only narrows the search. The
        // squared-distance test then keeps a sphere; for example, radius 4 keeps entities whose
        // squared distance is at most 16.
        return world.method_8390(class_1309.class, class_238.method_30048(center, radius * 2, radius * 2, radius * 2),
                e -> e != player && e.method_5805() && !e.method_7325() && e.method_5707(center) <= radius * radius);
    }
}
