package net.minecraft;

/** Stand-in for Minecraft's EntityType: a factory, a spawn group and the box size. */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = vanilla(class_1538::new, 0, 0);
    public static final class_1299<class_1642> ZOMBIE = vanilla(class_1642::new, 0.6f, 1.95f);
    public static final class_1299<class_1657> PLAYER = vanilla(null, 0.6f, 1.8f);
    public static final class_1299<class_1542> ITEM = vanilla(class_1542::new, 0.25f, 0.25f);
    public static final class_1299<class_1303> EXPERIENCE_ORB = vanilla(class_1303::new, 0.5f, 0.5f);
    public static final class_1299<class_1669> EVOKER_FANGS = vanilla(class_1669::new, 0.5f, 0.8f);

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    private class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> vanilla(class_4049<T> factory, float width, float height) {
        return new class_1299<>(factory, new class_4048(width, height, height * 0.85f));
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public class_4048 dimensions() {
        return dimensions;
    }

    /** Stand-in for EntityType.EntityFactory. */
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Stand-in for EntityType.Builder, with Fabric's build(). The stand-in has no spawning, so the spawn group is not kept. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private class_4048 dimensions = new class_4048(0.6f, 1.8f, 1.8f * 0.85f);

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.dimensions = new class_4048(width, height, height * 0.85f);
            return this;
        }

        /** Tracking range in chunks: the stand-in has no network tracking, so it is not kept. */
        public class_1300<T> method_27299(int range) {
            return this;
        }

        /** Tracking interval in ticks: not kept, as above. */
        public class_1300<T> method_27300(int interval) {
            return this;
        }

        public class_1299<T> build() {
            return new class_1299<>(factory, dimensions);
        }
    }
}
