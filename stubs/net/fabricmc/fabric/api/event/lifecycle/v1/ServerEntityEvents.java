package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

/** Stand-in for Fabric API's ServerEntityEvents: the equipment change event. */
public final class ServerEntityEvents {
    private ServerEntityEvents() {}

    public static final Event<EquipmentChange> EQUIPMENT_CHANGE = new Event<>(listeners -> (entity, slot, previous, current) -> {
        for (EquipmentChange listener : listeners) listener.onChange(entity, slot, previous, current);
    });

    public interface EquipmentChange {
        void onChange(class_1309 livingEntity, class_1304 equipmentSlot, class_1799 previousStack, class_1799 currentStack);
    }
}
