package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's DamageTypeTags. */
public interface class_8103 {
    /**
     * The tag's members are fixed to fall alone here, while in the game data packs fill the tag.
     */
    class_6862<class_8110> field_42250 = new class_6862<>(class_2960.method_60655("minecraft", "is_fall"), Set.of(class_8110.FALL));
}
