package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's EntityAttributeInstance: a base value and modifiers keyed by id. */
public class class_1324 {
    private final double base;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_1320 attribute) {
        this.base = attribute.base();
    }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.comp_2447(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied: " + modifier.comp_2447());
        }
    }

    public boolean method_6200(class_2960 id) {
        return modifiers.remove(id) != null;
    }

    /** The base times (1 + amount) for each multiply-total modifier. */
    public double getValue() {
        double value = base;
        for (class_1322 modifier : modifiers.values()) value *= 1 + modifier.comp_2449();
        // Unlike Minecraft, the result is not clamped to the attribute's range.
        return value;
    }
}
