package net.minecraft;

/** Stand-in for Minecraft's EvokerFangsEntity: it stays where it is put with its owner and warmup, turned by a yaw given in radians; it does not bite. */
public class class_1669 extends class_1297 {
    private class_1309 owner;
    private int warmup;

    public class_1669(class_1299<? extends class_1669> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public class_1669(class_1937 world, double x, double y, double z, float yaw, int warmup, class_1309 owner) {
        this(class_1299.EVOKER_FANGS, world);
        method_5814(x, y, z);
        this.yaw = yaw * (180F / (float) Math.PI);
        this.warmup = warmup;
        this.owner = owner;
    }

    public class_1309 method_24921() {
        return owner;
    }

    public int getWarmup() {
        return warmup;
    }
}
