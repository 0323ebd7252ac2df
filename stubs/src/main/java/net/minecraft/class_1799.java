package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's ItemStack.
public class class_1799 {
    public final class_1792 item;
    public int count, damage;
    public final Map<class_1887, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public class_1792 method_7909() { return item; }

    public int method_7947() { return count; }

    public void method_7934(int amount) { count -= amount; }

    // An empty stack is of no item.
    public boolean method_31574(class_1792 item) { return count > 0 && this.item == item; }

    // Adds damage to a damageable stack and says whether it is now broken.
    public boolean method_7970(int amount, class_5819 random, class_3222 player) {
        if (item.maxDamage <= 0) {
            return false;
        }
        damage += amount;
        return damage >= item.maxDamage;
    }

    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }
}
