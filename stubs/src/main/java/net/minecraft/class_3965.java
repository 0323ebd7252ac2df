package net.minecraft;

// Stand-in for Minecraft's BlockHitResult.
public record class_3965() implements class_239 {
}
