package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/** Stand-in for Minecraft's DrawContext: paints a HUD frame onto an image. */
public class class_332 {
    private final BufferedImage image;
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        this.image = image;
        this.graphics = image.createGraphics();
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
    }

    public int method_51421() {
        return image.getWidth();
    }

    public int method_51443() {
        return image.getHeight();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_49601(int x, int y, int width, int height, int argb) {
        method_25294(x, y, x + width, y + 1, argb);
        method_25294(x, y + height - 1, x + width, y + height, argb);
        method_25294(x, y + 1, x + 1, y + height - 1, argb);
        method_25294(x + width - 1, y + 1, x + width, y + height - 1, argb);
    }

    /** An item is drawn as a 16-pixel placeholder square coloured from the item. */
    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) method_25294(x, y, x + 16, y + 16, 0xFF000000 | stack.method_7909().toString().hashCode());
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        if (shadow) {
            // The shadow is always opaque here; Minecraft keeps the text colour's alpha for the
            // shadow.
            graphics.setColor(new Color(0xFF000000 | (color & 0xFCFCFC) >> 2, true));
            graphics.drawString(text.getString(), x + 1, y + 9);
        }
        graphics.setColor(new Color(color, true));
        // Glyphs come from a Java monospaced font, so drawn widths need not match the returned end
        // x.
        graphics.drawString(text.getString(), x, y + 8);
        return x + textRenderer.method_1727(text.getString());
    }
}
