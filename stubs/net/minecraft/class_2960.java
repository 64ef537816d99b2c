package net.minecraft;

/** Stand-in for Minecraft's Identifier: a namespace and a path. */
public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
