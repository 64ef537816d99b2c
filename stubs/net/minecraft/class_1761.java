package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Stand-in for Minecraft's ItemGroup: a creative tab's listed entries. The stand-in shows no tab, so icon and name are not kept. */
public class class_1761 {
    private final class_7914 entryCollector;

    private class_1761(class_7914 entryCollector) {
        this.entryCollector = entryCollector;
    }

    /** The stacks the group lists, in its collector's order. */
    public List<class_1799> getEntries() {
        List<class_1799> entries = new ArrayList<>();
        entryCollector.accept(new class_8128(), item -> entries.add(new class_1799(item)));
        return entries;
    }

    /** Stand-in for ItemGroup.Builder. */
    public static class class_7913 {
        private class_7914 entryCollector = (context, entries) -> { };

        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(entryCollector);
        }
    }

    /** Stand-in for ItemGroup.EntryCollector. */
    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    /** Stand-in for ItemGroup.Entries. */
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    /** Stand-in for ItemGroup.DisplayContext: the stand-in has no feature flags or permissions. */
    public record class_8128() {}
}
