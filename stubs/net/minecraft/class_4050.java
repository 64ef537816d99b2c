package net.minecraft;

/** Stand-in for Minecraft's EntityPose: the stand-in has standing only. */
public enum class_4050 { field_18076 }
