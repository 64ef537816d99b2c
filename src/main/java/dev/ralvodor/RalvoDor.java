/*
 * Mod entrypoint that registers items, entities, the armor weight handler, the meteor hammer tick
 * handler and shard powers, in that order.
 */
package dev.ralvodor;

import dev.ralvodor.item.MeteorHammerItem;

import net.fabricmc.api.ModInitializer;

public class RalvoDor implements ModInitializer {

    @Override
    public void onInitialize() {
        ModItems.registerAll();
        ModEntities.registerAll();
        ArmorWeightHandler.register();
        MeteorHammerItem.registerTickHandler();
        ShardPowers.register();
    }
}
