package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registry: ids to values, in registration order. */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /**
     * Accepts registrations at any time; Minecraft freezes its registries after start-up and then
     * rejects new entries.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        return value;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return new class_6880.class_6883<>(method_10230(registry, id, value));
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 getId(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Map<class_2960, T> entries() {
        return Collections.unmodifiableMap(entries);
    }
}
