package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's ZombieEntity: a plain mob with its own equipment, used as a target. */
public class class_1642 extends class_1309 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    public class_1642(class_1937 world) {
        this(class_1299.ZOMBIE, world);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }
}
