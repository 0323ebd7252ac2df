package net.minecraft;

// Stand-in for Minecraft's Item.
public class class_1792 {
    public final int maxCount, maxDamage;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; maxDamage = settings.maxDamage; }

    public int method_7881(class_1799 stack) { return 0; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }

    public int method_7837() { return 0; }

    public boolean method_7870(class_1799 stack) { return maxCount == 1 && maxDamage > 0; }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) { }

    // Stand-in for Item.Settings.
    public static class class_1793 {
        int maxCount = 64, maxDamage;

        /**
         * Minecraft throws here if a max damage is already set; this stub silently overwrites.
         */
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }

        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; maxCount = 1; return this; }
    }
}
