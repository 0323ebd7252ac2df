package net.minecraft;

// Stand-in for Minecraft's PlayerEntity.
public class class_1657 extends class_1309 {
    public final class_1656 abilities = new class_1656();
    public final class_1661 inventory = new class_1661();
    public final class_1796 cooldowns = new class_1796();

    /**
     * Passes a null entity type to its parent, where Minecraft gives every player the player
     * entity type.
     */
    public class_1657(class_1937 world) { super(null, world); eyeHeight = 1.62; }

    public class_1656 method_31549() { return abilities; }

    public class_1661 method_31548() { return inventory; }

    public class_1796 method_7357() { return cooldowns; }
}
