package net.minecraft;

/** Stand-in for Minecraft's RegistryEntry: a holder of a registered value. */
public interface class_6880<T> {
    T comp_349();

    static <T> class_6880<T> of(T value) {
        return new class_6883<>(value);
    }

    /** Stand-in for RegistryEntry.Reference. */
    final class class_6883<T> implements class_6880<T> {
        private final T value;

        class_6883(T value) {
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }
    }
}
