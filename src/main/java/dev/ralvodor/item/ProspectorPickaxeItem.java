/*
 * Pickaxe type with no behaviour of its own. It only forwards material and settings to class_1810.
 */
package dev.ralvodor.item;

import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1832;

public class ProspectorPickaxeItem extends class_1810 {
    public ProspectorPickaxeItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }
}
