package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's TagKey, holding its members directly. */
public record class_6862<T>(class_2960 id, Set<T> members) {}
