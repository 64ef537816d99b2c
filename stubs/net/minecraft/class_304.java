package net.minecraft;

/** Stand-in for Minecraft's KeyBinding: a key code and the presses not yet handled. */
public class class_304 {
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public String getCategory() {
        return category;
    }

    public int getCode() {
        return code;
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** The bound key's label: its letter. */
    public class_2561 method_16007() {
        // The key code is shown as a character, where Minecraft shows the key's localized name.
        return class_2561.method_43470(String.valueOf((char) code));
    }
}
