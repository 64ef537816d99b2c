/*
 * Boots the mod and checks what it registered: 31 items, four entity types, three entries named
 * after the armor sets, and the mod's item group listing every item in a fixed order. It then
 * gathers the keys players can see: fixed messages, both power key bindings and their category,
 * each entity, each item and each tooltip line. Every one of these must exist in en_us.json.
 */
package dev.ralvodor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.ralvodor.client.RalvoDorClient;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class BootTest {
    @Test
    void entrypointsRegisterEverythingAndEveryKeyIsTranslated() throws Exception {
        // Building a TestWorld is what fills the registries read below.
        new TestWorld();
        List<String> itemIds = class_7923.field_41178.entries().keySet().stream().map(class_2960::path).toList();
        assertEquals(31, itemIds.size());
        assertEquals(Set.of("grappling_hook", "boomeraxe", "graviton_missile", "kunai"),
                class_7923.field_41177.entries().keySet().stream().map(class_2960::path).collect(Collectors.toSet()));
        assertEquals(Set.of("reinforced_steel", "skyweave", "thornstone"),
                class_7923.field_48976.entries().keySet().stream().map(class_2960::path).collect(Collectors.toSet()));
        // Checks order, not just membership. The item group must list the 31 items in exactly this
        // sequence.
        assertEquals(List.of("grappling_hook", "meteor_hammer", "shard_sword", "prospector_pickaxe", "boomeraxe", "stormcaller",
                "frost_scythe", "recall_charm", "magnet_charm", "graviton_staff", "kunai", "force_gauntlet", "shadow_dagger",
                "reinforced_steel_helmet", "reinforced_steel_chestplate", "reinforced_steel_leggings", "reinforced_steel_boots",
                "ember_shard", "warp_shard", "storm_shard", "frost_shard", "skyweave_helmet", "skyweave_chestplate",
                "skyweave_leggings", "skyweave_boots", "thornstone_helmet", "thornstone_chestplate", "thornstone_leggings",
                "thornstone_boots", "vindicator_cloak", "trickster_scepter"), class_7923.field_44687.get(class_2960.method_60655("ralvodor", "ralvodor")).getEntries().stream()
                .map(stack -> class_7923.field_41178.getId(stack.method_7909()).path()).toList());

        JsonObject lang;
        // If the resource is missing, getResourceAsStream returns null and the reader constructor
        // throws, failing the test before any key is checked.
        try (var reader = new InputStreamReader(getClass().getResourceAsStream("/assets/ralvodor/lang/en_us.json"), StandardCharsets.UTF_8)) {
            lang = JsonParser.parseReader(reader).getAsJsonObject();
        }
        List<String> keys = new ArrayList<>(List.of("itemGroup.ralvodor", "message.ralvodor.anchor_set", "message.ralvodor.no_anchor",
                "message.ralvodor.wrong_dimension", RalvoDorClient.POWER1_KEY.getTranslationKey(),
                RalvoDorClient.POWER2_KEY.getTranslationKey(), RalvoDorClient.POWER1_KEY.getCategory()));
        class_7923.field_41177.entries().keySet().forEach(id -> keys.add("entity.ralvodor." + id.path()));
        for (class_1792 item : class_7923.field_41178.entries().values()) {
            keys.add("item.ralvodor." + class_7923.field_41178.getId(item).path());
            List<class_2561> tooltip = new ArrayList<>();
            // Context and type are passed as null, so every item's method_7851 must ignore them.
            // In this environment getString() yields the translation key itself, as the recall
            // charm messages show, so each tooltip line becomes a key to look up.
            item.method_7851(new class_1799(item), null, tooltip, null);
            tooltip.forEach(line -> keys.add(line.getString()));
        }
        for (String key : keys) assertTrue(lang.has(key), "no lang entry for " + key);
    }
}
