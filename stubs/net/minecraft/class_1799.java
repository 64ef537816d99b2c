package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Stand-in for Minecraft's ItemStack: an item, a count, damage taken and components. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /** Takes the amount unless the holder is a player in creative mode. */
    public void method_57008(int amount, class_1309 holder) {
        if (!(holder instanceof class_1657 player && player.method_31549().field_7477)) method_7934(amount);
    }

    public boolean method_7963() {
        return item.getMaxDamage() > 0;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * Stores any value as given; Minecraft clamps the damage to between zero and the max damage.
     */
    public void method_7974(int damage) {
        this.damage = damage;
    }

    public int method_7936() {
        return item.getMaxDamage();
    }

    /** Uses durability; the stack empties when it reaches its max damage. Creative players spend none. */
    public void method_7970(int amount, class_1309 holder, class_1304 slot) {
        // The slot is ignored and no enchantment lowers the amount, unlike Minecraft.
        if (!method_7963() || holder instanceof class_1657 player && player.method_31549().field_7477) return;
        damage += amount;
        // Minecraft removes one item when the stack breaks; this stub sets the count to zero.
        if (damage >= method_7936()) count = 0;
    }

    /**
     * Copies an empty stack too; Minecraft returns its shared empty stack instead.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    /** Same item, count, damage and components. */
    public static boolean same(class_1799 a, class_1799 b) {
        return a.method_7960() && b.method_7960() || a.item == b.item && a.count == b.count
                && a.damage == b.damage && Objects.equals(a.components, b.components);
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item + (damage > 0 ? " (damage " + damage + ")" : "");
    }
}
