package net.minecraft;

// Stand-in for Minecraft's EnchantmentHelper.
public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) { return stack.count > 0 ? stack.enchantments.getOrDefault(enchantment, 0) : 0; }
}
