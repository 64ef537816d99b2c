/*
 * Reduces living-entity rules to fixed health, hit frames, effects that replace outright and one
 * attribute.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

/**
 * Stand-in for Minecraft's LivingEntity: health, damage with invulnerability frames, status
 * effects, the movement-speed attribute and six equipment slots whose changes fire Fabric's event.
 */
public abstract class class_1309 extends class_1297 {
    private static final class_1304[] ARMOR = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169};

    private float health = 20;
    private float lastDamage;
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final class_1324 movementSpeed = new class_1324(class_5134.field_23719.comp_349());
    private final Map<class_1304, class_1799> lastEquipment = new HashMap<>();
    public int field_6008;
    public boolean fallFlying;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public abstract class_1799 method_6118(class_1304 slot);

    public abstract void method_5673(class_1304 slot, class_1799 stack);

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(method_56079(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(method_56079(hand), stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    /** Feet, legs, chest, head. */
    public Iterable<class_1799> method_5661() {
        List<class_1799> armor = new ArrayList<>();
        for (class_1304 slot : ARMOR) armor.add(method_6118(slot));
        return armor;
    }

    public float getHealth() {
        return health;
    }

    public boolean method_29504() {
        return health <= 0;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    public boolean method_6128() {
        return fallFlying;
    }

    /**
     * Any attribute but movement speed gives null here, whereas Minecraft holds every attribute
     * the entity's type defines.
     */
    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attribute == class_5134.field_23719 ? movementSpeed : null;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504() || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        float taken = amount;
        if (field_6008 > 10) {
            if (amount <= lastDamage) return false;
            taken = amount - lastDamage;
        }
        lastDamage = amount;
        field_6008 = 20;
        health = Math.max(0, health - taken);
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, taken, false);
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public class_1293 getEffect(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    /**
     * Always lands at the exact point and returns true, while Minecraft searches downward for
     * ground and can fail.
     */
    public boolean method_6082(double x, double y, double z, boolean particles) {
        method_5814(x, y, z);
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) field_6008--;
        effects.values().removeIf(effect -> --effect.duration <= 0);
        if (!method_37908().field_9236) {
            for (class_1304 slot : class_1304.values()) {
                class_1799 previous = lastEquipment.getOrDefault(slot, class_1799.field_8037);
                class_1799 current = method_6118(slot);
                if (!class_1799.same(previous, current)) {
                    lastEquipment.put(slot, current.method_7972());
                    ServerEntityEvents.EQUIPMENT_CHANGE.invoker().onChange(this, slot, previous, current);
                }
            }
        }
    }
}
