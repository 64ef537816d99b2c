package net.minecraft;

import java.nio.ByteBuffer;

/** Stand-in for Minecraft's PacketByteBuf, over a fixed-size byte buffer. */
public class class_2540 {
    private final ByteBuffer buffer = ByteBuffer.allocate(1024);
    private int readIndex;

    public void writeInt(int value) {
        buffer.putInt(value);
    }

    public int readInt() {
        int value = buffer.getInt(readIndex);
        readIndex += 4;
        return value;
    }
}
