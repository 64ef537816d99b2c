package net.minecraft;

/** Stand-in for Minecraft's Formatting: the text colours the mod uses. */
public enum class_124 { field_1080, field_1063 }
