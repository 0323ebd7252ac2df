package net.minecraft;

// Stand-in for Minecraft's ParticleTypes.
public enum class_2398 { field_11236, field_11237, field_11240 }
