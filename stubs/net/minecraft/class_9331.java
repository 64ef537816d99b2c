package net.minecraft;

/** Stand-in for Minecraft's ComponentType: a key for a value kept on a stack. */
public record class_9331<T>(String name) {}
