package net.minecraft;

// Stand-in for Minecraft's SoundEvents.
public class class_3417 {
    public static final class_3414 field_15102 = new class_3414(new class_2960("minecraft", "field_15102"));
}
