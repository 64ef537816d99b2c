/*
 * Creates every item the mod adds and registers each one under the "ralvodor" namespace while the
 * class initializes, then builds one item group listing them. Static fields initialize in the
 * order written, so each armor material is set before the four pieces that take it, and GROUP
 * comes after every item it reads. The three armor sets are ReinforcedArmorItem, SkyweaveArmorItem
 * and ThornstoneArmorItem instances, the exact classes ArmorWeightHandler counts with instanceof
 * to apply its set effects. Calling registerAll first loads the class, which runs all the item
 * registrations, and only then registers the group.
 */
package dev.ralvodor;

import dev.ralvodor.item.BoomeraxeItem;
import dev.ralvodor.item.ForceGauntletItem;
import dev.ralvodor.item.FrostScytheItem;
import dev.ralvodor.item.GrapplingHookItem;
import dev.ralvodor.item.GravitonStaffItem;
import dev.ralvodor.item.KunaiItem;
import dev.ralvodor.item.MagnetCharmItem;
import dev.ralvodor.item.MeteorHammerItem;
import dev.ralvodor.item.ProspectorPickaxeItem;
import dev.ralvodor.item.RecallCharmItem;
import dev.ralvodor.item.ReinforcedArmorItem;
import dev.ralvodor.item.ShadowDaggerItem;
import dev.ralvodor.item.ShardItem;
import dev.ralvodor.item.ShardSwordItem;
import dev.ralvodor.item.SkyweaveArmorItem;
import dev.ralvodor.item.StormcallerItem;
import dev.ralvodor.item.ThornstoneArmorItem;
import dev.ralvodor.item.TricksterScepterItem;
import dev.ralvodor.item.VindicatorCloakItem;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class ModItems {
    private ModItems() {}

    /**
     * Built with method_7889(1) and method_7895(250), the same pair GRAVITON_STAFF,
     * VINDICATOR_CLOAK and TRICKSTER_SCEPTER use; FORCE_GAUNTLET keeps the 1 but passes 400.
     */
    public static final GrapplingHookItem GRAPPLING_HOOK = register("grappling_hook",
            new GrapplingHookItem(new class_1792.class_1793().method_7889(1).method_7895(250)));

    /**
     * Items built this way pass class_1834.field_8930 twice, once to their own constructor and
     * once to class_1829.method_57394 (class_1766.method_57346 for PROSPECTOR_PICKAXE); only the
     * number and float after it vary, here 7 and -3.2f.
     */
    public static final MeteorHammerItem METEOR_HAMMER = register("meteor_hammer",
            new MeteorHammerItem(class_1834.field_8930, new class_1792.class_1793()
                    .method_57348(class_1829.method_57394(class_1834.field_8930, 7, -3.2f))));

    /**
     * Also the item whose stack is the icon of GROUP and the item WARP_SHARD's supplier returns.
     */
    public static final ShardSwordItem SHARD_SWORD = register("shard_sword",
            new ShardSwordItem(class_1834.field_8930, new class_1792.class_1793()
                    .method_57348(class_1829.method_57394(class_1834.field_8930, 4, -2.4f))));

    public static final ProspectorPickaxeItem PROSPECTOR_PICKAXE = register("prospector_pickaxe",
            new ProspectorPickaxeItem(class_1834.field_8930, new class_1792.class_1793()
                    .method_57348(class_1766.method_57346(class_1834.field_8930, 1.0f, -2.8f))));

    /**
     * The only item that combines method_7889(1) with class_1829.method_57394 settings.
     */
    public static final BoomeraxeItem BOOMERAXE = register("boomeraxe",
            new BoomeraxeItem(class_1834.field_8930, new class_1792.class_1793().method_7889(1)
                    .method_57348(class_1829.method_57394(class_1834.field_8930, 3, -2.6f))));

    /**
     * Goes through class_2378.method_47985 into class_7923.field_48976 rather than through
     * register, and the class_6880 value it returns is what the armor pieces take. The map gives
     * one number per slot key, 4, 7, 9 and 4, a total of 24 against 13 for Skyweave and 15 for
     * Thornstone. It is also the only material whose two trailing floats are nonzero, 3.0f and
     * 0.1f. Its id and its single class_9196 entry share the path reinforced_steel.
     */
    public static final class_6880<class_1741> REINFORCED_STEEL_MATERIAL = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655("ralvodor", "reinforced_steel"),
            new class_1741(
                    Map.of(
                            class_1738.class_8051.field_41937, 4,
                            class_1738.class_8051.field_41936, 7,
                            class_1738.class_8051.field_41935, 9,
                            class_1738.class_8051.field_41934, 4
                    ),
                    8,
                    class_3417.field_14862,
                    () -> class_1856.method_8091(class_1802.field_8773),
                    List.of(new class_1741.class_9196(class_2960.method_60655("ralvodor", "reinforced_steel"))),
                    3.0f,
                    0.1f
            )
    );

    /**
     * Each piece passes 55 to method_56690 on its own slot key, so the four pieces differ only by
     * slot. The material field above is already set here because static fields run in textual
     * order. ArmorWeightHandler slows the wearer by 0.05 per Reinforced piece, so all four
     * together give -0.2.
     */
    public static final ReinforcedArmorItem REINFORCED_HELMET = register("reinforced_steel_helmet",
            new ReinforcedArmorItem(REINFORCED_STEEL_MATERIAL, class_1738.class_8051.field_41934,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(55))));
    public static final ReinforcedArmorItem REINFORCED_CHESTPLATE = register("reinforced_steel_chestplate",
            new ReinforcedArmorItem(REINFORCED_STEEL_MATERIAL, class_1738.class_8051.field_41935,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(55))));
    public static final ReinforcedArmorItem REINFORCED_LEGGINGS = register("reinforced_steel_leggings",
            new ReinforcedArmorItem(REINFORCED_STEEL_MATERIAL, class_1738.class_8051.field_41936,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(55))));
    public static final ReinforcedArmorItem REINFORCED_BOOTS = register("reinforced_steel_boots",
            new ReinforcedArmorItem(REINFORCED_STEEL_MATERIAL, class_1738.class_8051.field_41937,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(55))));

    public static final StormcallerItem STORMCALLER = register("stormcaller",
            new StormcallerItem(class_1834.field_8930, new class_1792.class_1793()
                    .method_57348(class_1829.method_57394(class_1834.field_8930, 4, -2.6f))));

    public static final FrostScytheItem FROST_SCYTHE = register("frost_scythe",
            new FrostScytheItem(class_1834.field_8930, new class_1792.class_1793()
                    .method_57348(class_1829.method_57394(class_1834.field_8930, 4, -2.8f))));

    /**
     * The two charms set only method_7889(1) and nothing else.
     */
    public static final RecallCharmItem RECALL_CHARM = register("recall_charm",
            new RecallCharmItem(new class_1792.class_1793().method_7889(1)));

    public static final MagnetCharmItem MAGNET_CHARM = register("magnet_charm",
            new MagnetCharmItem(new class_1792.class_1793().method_7889(1)));

    public static final GravitonStaffItem GRAVITON_STAFF = register("graviton_staff",
            new GravitonStaffItem(new class_1792.class_1793().method_7889(1).method_7895(250)));

    /**
     * The only item here given 16 by method_7889; every other item that sets it passes 1.
     */
    public static final KunaiItem KUNAI = register("kunai",
            new KunaiItem(new class_1792.class_1793().method_7889(16)));

    public static final ForceGauntletItem FORCE_GAUNTLET = register("force_gauntlet",
            new ForceGauntletItem(new class_1792.class_1793().method_7889(1).method_7895(400)));

    /**
     * Passes 0 as the integer to method_57394, the lowest of the items built that way, together
     * with -1.6f.
     */
    public static final ShadowDaggerItem SHADOW_DAGGER = register("shadow_dagger",
            new ShadowDaggerItem(class_1834.field_8930, new class_1792.class_1793()
                    .method_57348(class_1829.method_57394(class_1834.field_8930, 0, -1.6f))));

    /**
     * Each shard gets its Type and a supplier of one earlier item: EMBER to METEOR_HAMMER, WARP to
     * SHARD_SWORD, STORM to STORMCALLER and FROST to FROST_SCYTHE. The lambda reads the field only
     * when the supplier is invoked, not when this line runs.
     */
    public static final ShardItem EMBER_SHARD = register("ember_shard",
            new ShardItem(ShardItem.Type.EMBER, () -> METEOR_HAMMER, new class_1792.class_1793().method_7889(1)));
    public static final ShardItem WARP_SHARD = register("warp_shard",
            new ShardItem(ShardItem.Type.WARP, () -> SHARD_SWORD, new class_1792.class_1793().method_7889(1)));
    public static final ShardItem STORM_SHARD = register("storm_shard",
            new ShardItem(ShardItem.Type.STORM, () -> STORMCALLER, new class_1792.class_1793().method_7889(1)));
    public static final ShardItem FROST_SHARD = register("frost_shard",
            new ShardItem(ShardItem.Type.FROST, () -> FROST_SCYTHE, new class_1792.class_1793().method_7889(1)));

    /**
     * Same layout as the Reinforced material, with smaller per-slot numbers (2, 4, 5, 2), 22 in
     * place of 8, and both trailing floats at 0.0f. It is declared ahead of the Skyweave pieces so
     * they never read it unset.
     */
    public static final class_6880<class_1741> SKYWEAVE_MATERIAL = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655("ralvodor", "skyweave"),
            new class_1741(
                    Map.of(
                            class_1738.class_8051.field_41937, 2,
                            class_1738.class_8051.field_41936, 4,
                            class_1738.class_8051.field_41935, 5,
                            class_1738.class_8051.field_41934, 2
                    ),
                    22,
                    class_3417.field_15191,
                    () -> class_1856.method_8091(class_1802.field_8153),
                    List.of(new class_1741.class_9196(class_2960.method_60655("ralvodor", "skyweave"))),
                    0.0f,
                    0.0f
            )
    );

    /**
     * Pieces pass 20 to method_56690. ArmorWeightHandler adds 0.04 movement speed per Skyweave
     * piece but cancels fall damage only at four pieces, so three pieces give +0.12 and no fall
     * protection.
     */
    public static final SkyweaveArmorItem SKYWEAVE_HELMET = register("skyweave_helmet",
            new SkyweaveArmorItem(SKYWEAVE_MATERIAL, class_1738.class_8051.field_41934,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(20))));
    public static final SkyweaveArmorItem SKYWEAVE_CHESTPLATE = register("skyweave_chestplate",
            new SkyweaveArmorItem(SKYWEAVE_MATERIAL, class_1738.class_8051.field_41935,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(20))));
    public static final SkyweaveArmorItem SKYWEAVE_LEGGINGS = register("skyweave_leggings",
            new SkyweaveArmorItem(SKYWEAVE_MATERIAL, class_1738.class_8051.field_41936,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(20))));
    public static final SkyweaveArmorItem SKYWEAVE_BOOTS = register("skyweave_boots",
            new SkyweaveArmorItem(SKYWEAVE_MATERIAL, class_1738.class_8051.field_41937,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(20))));

    /**
     * Per-slot numbers are 2, 5, 6 and 2, with 10 in place of 8; like Skyweave, both trailing
     * floats are 0.0f.
     */
    public static final class_6880<class_1741> THORNSTONE_MATERIAL = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655("ralvodor", "thornstone"),
            new class_1741(
                    Map.of(
                            class_1738.class_8051.field_41937, 2,
                            class_1738.class_8051.field_41936, 5,
                            class_1738.class_8051.field_41935, 6,
                            class_1738.class_8051.field_41934, 2
                    ),
                    10,
                    class_3417.field_14883,
                    () -> class_1856.method_8091(class_1802.field_29025),
                    List.of(new class_1741.class_9196(class_2960.method_60655("ralvodor", "thornstone"))),
                    0.0f,
                    0.0f
            )
    );

    /**
     * Pieces pass 24 to method_56690. In ArmorWeightHandler a single Thornstone piece is enough
     * for one fang strike at an attacker, and three or more add a second strike turned 90 degrees,
     * limited to one retaliation per 100 ticks for each wearer.
     */
    public static final ThornstoneArmorItem THORNSTONE_HELMET = register("thornstone_helmet",
            new ThornstoneArmorItem(THORNSTONE_MATERIAL, class_1738.class_8051.field_41934,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(24))));
    public static final ThornstoneArmorItem THORNSTONE_CHESTPLATE = register("thornstone_chestplate",
            new ThornstoneArmorItem(THORNSTONE_MATERIAL, class_1738.class_8051.field_41935,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(24))));
    public static final ThornstoneArmorItem THORNSTONE_LEGGINGS = register("thornstone_leggings",
            new ThornstoneArmorItem(THORNSTONE_MATERIAL, class_1738.class_8051.field_41936,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(24))));
    public static final ThornstoneArmorItem THORNSTONE_BOOTS = register("thornstone_boots",
            new ThornstoneArmorItem(THORNSTONE_MATERIAL, class_1738.class_8051.field_41937,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(24))));

    /**
     * Shares method_7889(1) and method_7895(250) with TRICKSTER_SCEPTER below.
     */
    public static final VindicatorCloakItem VINDICATOR_CLOAK = register("vindicator_cloak",
            new VindicatorCloakItem(new class_1792.class_1793().method_7889(1).method_7895(250)));

    public static final TricksterScepterItem TRICKSTER_SCEPTER = register("trickster_scepter",
            new TricksterScepterItem(new class_1792.class_1793().method_7889(1).method_7895(250)));

    /**
     * Built here but registered only in registerAll. The icon and entries lambdas run when they
     * are invoked, not at this line, and a fresh stack of SHARD_SWORD is made on each icon call.
     * Every field they read is declared above, so all of them are set by the time GROUP exists.
     */
    public static final class_1761 GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(SHARD_SWORD))
            .method_47321(class_2561.method_43471("itemGroup.ralvodor"))
            .method_47317((context, entries) -> {
                // Entries appear in the order added: the standalone items first, then Reinforced
                // armor, the four shards, Skyweave and Thornstone armor, and finally the cloak and
                // scepter. An item shows in this group only if it is added here.
                entries.method_45421(GRAPPLING_HOOK);
                entries.method_45421(METEOR_HAMMER);
                entries.method_45421(SHARD_SWORD);
                entries.method_45421(PROSPECTOR_PICKAXE);
                entries.method_45421(BOOMERAXE);
                entries.method_45421(STORMCALLER);
                entries.method_45421(FROST_SCYTHE);
                entries.method_45421(RECALL_CHARM);
                entries.method_45421(MAGNET_CHARM);
                entries.method_45421(GRAVITON_STAFF);
                entries.method_45421(KUNAI);
                entries.method_45421(FORCE_GAUNTLET);
                entries.method_45421(SHADOW_DAGGER);
                entries.method_45421(REINFORCED_HELMET);
                entries.method_45421(REINFORCED_CHESTPLATE);
                entries.method_45421(REINFORCED_LEGGINGS);
                entries.method_45421(REINFORCED_BOOTS);
                // The shards are listed after Reinforced armor, not beside the items their
                // suppliers return.
                entries.method_45421(EMBER_SHARD);
                entries.method_45421(WARP_SHARD);
                entries.method_45421(STORM_SHARD);
                entries.method_45421(FROST_SHARD);
                entries.method_45421(SKYWEAVE_HELMET);
                entries.method_45421(SKYWEAVE_CHESTPLATE);
                entries.method_45421(SKYWEAVE_LEGGINGS);
                entries.method_45421(SKYWEAVE_BOOTS);
                entries.method_45421(THORNSTONE_HELMET);
                entries.method_45421(THORNSTONE_CHESTPLATE);
                entries.method_45421(THORNSTONE_LEGGINGS);
                entries.method_45421(THORNSTONE_BOOTS);
                entries.method_45421(VINDICATOR_CLOAK);
                entries.method_45421(TRICKSTER_SCEPTER);
            })
            .method_47324();

    /**
     * Sends every item through class_2378.method_10230 into class_7923.field_41178 under
     * "ralvodor:" plus name, and returns it typed as T so each field keeps its own subclass type
     * without a cast. The materials and GROUP are registered elsewhere, not through this helper.
     */
    private static <T extends class_1792> T register(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("ralvodor", name), item);
    }

    /**
     * The first call loads the class, so every item and material above is registered before GROUP
     * goes into class_7923.field_44687 under ralvodor:ralvodor.
     */
    public static void registerAll() {
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("ralvodor", "ralvodor"), GROUP);
    }
}
