package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's NbtCompound: named doubles and strings. */
public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public double method_10574(String key) {
        return values.get(key) instanceof Double d ? d : 0;
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
