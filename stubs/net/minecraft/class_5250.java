package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's MutableText: a literal string or a translation key, with its formatting. */
public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    @Override
    public String getString() {
        // Unlike the game, keys stay untranslated.
        return content;
    }

    public List<class_124> formatting() {
        return formatting;
    }
}
