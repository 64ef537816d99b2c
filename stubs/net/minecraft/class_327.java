package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: a fixed width per character. */
public class class_327 {
    /**
     * Minecraft measures each glyph's own width.
     */
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
