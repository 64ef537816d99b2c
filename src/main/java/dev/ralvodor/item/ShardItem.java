package dev.ralvodor.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * An elemental shard, linked to the weapon it pairs with.
 */
public class ShardItem extends class_1792 {
    /** The four elemental shard variants. */
    public enum Type {
        /**
         * Each id builds the keys item.ralvodor.<id>.tooltip and .tooltip2, so renaming one
         * needs matching translation entries.
         */
        EMBER("ember_shard"),
        WARP("warp_shard"),
        STORM("storm_shard"),
        FROST("frost_shard");

        /** Id used in the shard's translation keys. */
        public final String id;

        Type(String id) {
            this.id = id;
        }
    }

    private final Type shardType;
    /**
     * Held as a supplier so the paired weapon is looked up when needed rather than when this shard
     * is built, which lets shards be created before their weapon exists.
     */
    private final Supplier<class_1792> pairedWeapon;

    public ShardItem(Type shardType, Supplier<class_1792> pairedWeapon, class_1792.class_1793 settings) {
        super(settings);
        this.shardType = shardType;
        this.pairedWeapon = pairedWeapon;
    }

    public Type getShardType() {
        return shardType;
    }

    /**
     * Resolves the supplier on every call.
     */
    public class_1792 getPairedWeapon() {
        return pairedWeapon.get();
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.ralvodor." + shardType.id + ".tooltip")
                .method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.ralvodor." + shardType.id + ".tooltip2")
                .method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.ralvodor.shard.hint")
                .method_27692(class_124.field_1063));
    }
}
