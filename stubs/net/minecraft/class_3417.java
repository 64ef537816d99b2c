package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the sounds the mod plays. */
public final class class_3417 {
    private class_3417() {}

    /**
     * These holders wrap each sound directly, unlike the game, where these entries are registered
     * in the sound event registry.
     */
    public static final class_6880<class_3414> field_15001 = class_6880.of(class_3414.of("item.trident.throw"));
    public static final class_6880.class_6883<class_3414> field_15152 = new class_6880.class_6883<>(class_3414.of("entity.generic.explode"));
    public static final class_6880<class_3414> field_14862 = class_6880.of(class_3414.of("item.armor.equip_iron"));
    public static final class_6880<class_3414> field_15191 = class_6880.of(class_3414.of("item.armor.equip_chain"));
    public static final class_6880<class_3414> field_14883 = class_6880.of(class_3414.of("item.armor.equip_generic"));
    public static final class_3414 field_14649 = class_3414.of("entity.iron_golem.attack");
    public static final class_3414 field_14840 = class_3414.of("entity.player.attack.strong");
    public static final class_3414 field_15016 = class_3414.of("entity.player.attack.crit");
    public static final class_3414 field_27853 = class_3414.of("entity.player.hurt_freeze");
    public static final class_3414 field_14879 = class_3414.of("entity.enderman.teleport");
    public static final class_3414 field_14895 = class_3414.of("entity.shulker_bullet.hit");
    public static final class_3414 field_15000 = class_3414.of("entity.shulker.shoot");
    public static final class_3414 field_15048 = class_3414.of("block.wool.fall");
    public static final class_3414 field_15093 = class_3414.of("entity.fishing_bobber.retrieve");
    public static final class_3414 field_15102 = class_3414.of("block.fire.extinguish");
    public static final class_3414 field_15151 = class_3414.of("entity.arrow.hit");
    public static final class_3414 field_15197 = class_3414.of("entity.item.pickup");
    public static final class_3414 field_19151 = class_3414.of("entity.vindicator.celebrate");
    public static final class_3414 field_23118 = class_3414.of("block.respawn_anchor.set_spawn");
    public static final class_3414 field_26980 = class_3414.of("block.amethyst_block.chime");
    public static final class_3414 field_28033 = class_3414.of("block.pointed_dripstone.land");
    public static final class_3414 field_49784 = class_3414.of("item.mace.smash_air");
    public static final class_3414 field_49785 = class_3414.of("item.mace.smash_ground");
    public static final class_3414 field_49924 = class_3414.of("item.mace.smash_ground_heavy");
}
