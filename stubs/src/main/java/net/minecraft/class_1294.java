package net.minecraft;

// Stand-in for Minecraft's StatusEffects.
public enum class_1294 { field_5909 }
