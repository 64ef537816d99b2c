package net.minecraft;

/** Stand-in for Minecraft's ParticleType. */
public class class_2396<T extends class_2394> {
    /**
     * Only a name; Minecraft's type also holds an always-show flag and codecs.
     */
    private final String name;

    class_2396(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
