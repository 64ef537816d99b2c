package net.minecraft;

/** Stand-in for Minecraft's DamageSource: a type, the direct source and the attacker. */
public record class_1282(class_8110 type, class_1297 source, class_1297 attacker) {
    public class_1297 method_5529() {
        return attacker;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return tag.members().contains(type);
    }
}
