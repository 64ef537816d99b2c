/*
 * Armor class for the thornstone pieces. It adds no behaviour and forwards material, type and
 * settings to class_1738.
 */
package dev.ralvodor.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

public class ThornstoneArmorItem extends class_1738 {
    public ThornstoneArmorItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }
}
