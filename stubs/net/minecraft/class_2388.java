package net.minecraft;

/** Stand-in for Minecraft's BlockStateParticleEffect. */
public record class_2388(class_2396<class_2388> type, class_2680 state) implements class_2394 {
    @Override
    public String name() {
        return type.name() + "[" + state.name() + "]";
    }
}
