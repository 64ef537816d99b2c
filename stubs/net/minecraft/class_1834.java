package net.minecraft;

/** Stand-in for Minecraft's ToolMaterials: the diamond tier the mod uses. */
public enum class_1834 implements class_1832 {
    field_8930(1561, 3.0f);

    private final int durability;
    private final float attackDamage;

    class_1834(int durability, float attackDamage) {
        this.durability = durability;
        this.attackDamage = attackDamage;
    }

    @Override
    public int method_8025() {
        return durability;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }
}
