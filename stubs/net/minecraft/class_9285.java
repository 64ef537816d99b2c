package net.minecraft;

/** Stand-in for Minecraft's AttributeModifiersComponent: the attack damage and speed a weapon adds. */
public record class_9285(double attackDamage, double attackSpeed) {}
