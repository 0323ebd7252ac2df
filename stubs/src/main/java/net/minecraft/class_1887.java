package net.minecraft;

import java.util.function.Predicate;

// Stand-in for Minecraft's Enchantment.
public class class_1887 {
    private final Predicate<class_1792> target;

    public class_1887(Predicate<class_1792> target) { this.target = target; }

    public boolean method_8192(class_1799 stack) { return target.test(stack.method_7909()); }
}
