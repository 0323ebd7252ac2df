package net.minecraft;

// Stand-in for Minecraft's TypedActionResult.
public record class_1271<T>(Kind kind, T value) {
    public enum Kind { SUCCESS, CONSUME, PASS, FAIL }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>(swingHand ? Kind.SUCCESS : Kind.CONSUME, value); }

    public static <T> class_1271<T> method_22427(T value) { return new class_1271<>(Kind.CONSUME, value); }

    public static <T> class_1271<T> method_22430(T value) { return new class_1271<>(Kind.PASS, value); }

    public static <T> class_1271<T> method_22431(T value) { return new class_1271<>(Kind.FAIL, value); }
}
