package net.minecraft;

/** Stand-in for Minecraft's Text. */
public interface class_2561 {
    String getString();

    static class_5250 method_43470(String literal) {
        return new class_5250(literal);
    }

    /**
     * Keeps the key as literal text; Minecraft translates it when shown.
     */
    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }
}
