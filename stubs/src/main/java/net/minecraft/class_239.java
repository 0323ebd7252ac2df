package net.minecraft;

// Stand-in for Minecraft's HitResult.
public interface class_239 {
}
