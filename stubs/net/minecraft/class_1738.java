package net.minecraft;

/** Stand-in for Minecraft's ArmorItem: what it does when worn is up to the mod. */
public class class_1738 extends class_1792 {
    /**
     * Unlike Minecraft, material and type are ignored.
     */
    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
    }

    /** Stand-in for ArmorItem.Type: the base durability per piece. */
    public enum class_8051 {
        field_41934(11), field_41935(16), field_41936(15), field_41937(13);

        private final int baseDurability;

        class_8051(int baseDurability) {
            this.baseDurability = baseDurability;
        }

        public int method_56690(int multiplier) {
            return baseDurability * multiplier;
        }
    }
}
