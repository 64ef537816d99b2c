package net.minecraft;

/** Stand-in for Minecraft's NbtComponent: an NBT compound kept unchanged on a stack. */
public final class class_9279 {
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt.copy());
    }

    public class_2487 method_57461() {
        return nbt.copy();
    }
}
