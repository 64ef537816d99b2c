package net.minecraft;

/** Stand-in for Minecraft's LightningEntity: it stays where it is put and keeps its channeler; it does not strike. */
public class class_1538 extends class_1297 {
    private class_3222 channeler;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public void method_6961(class_3222 channeler) {
        this.channeler = channeler;
    }

    public class_3222 getChanneler() {
        return channeler;
    }
}
