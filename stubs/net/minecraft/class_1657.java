/*
 * Keeps a player's inventory, cooldowns and stats, with a simplified attack and drop.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's PlayerEntity: an inventory that holds its equipment, item cooldowns,
 * abilities, stats, the last message sent, and the host's attack.
 */
public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory;
    private final class_1796 cooldowns;
    private final class_1656 abilities = new class_1656();
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private class_2561 lastMessage;

    protected class_1657(class_1937 world, class_1661 inventory, class_1796 cooldowns) {
        super(class_1299.PLAYER, world);
        this.inventory = inventory;
        this.cooldowns = cooldowns;
    }

    @Override
    public float method_5751() {
        return 1.62f;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return inventory.method_5438(class_1661.slotOf(slot, inventory.field_7545));
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        inventory.method_5447(class_1661.slotOf(slot, inventory.field_7545), stack);
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(class_3445<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        lastMessage = message;
    }

    public class_2561 getLastMessage() {
        return lastMessage;
    }

    /**
     * The drop gets no throw velocity here, unlike Minecraft, which tosses it along the look
     * direction.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    /** Hits the target with the held item's attack damage, then lets the item react to a landed hit. */
    public void method_7324(class_1297 target) {
        class_1799 stack = method_6047();
        if (target.method_5643(method_48923().method_48802(this), stack.method_7909().getAttackDamage())
                && target instanceof class_1309 living) {
            stack.method_7909().method_7873(stack, living, this);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.tick();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960()) {
                stack.method_7909().method_7888(stack, method_37908(), this, slot, slot == inventory.field_7545);
            }
        }
    }
}
