package net.minecraft;

// Stand-in for Minecraft's Enchantments. With no bow, crossbow or sword here, Power, Punch, Multishot
// and Looting fit no item; Mending fits a damageable one.
public class class_1893 {
    public static final class_1887 field_9103 = new class_1887(item -> false), field_9116 = new class_1887(item -> false),
            field_9108 = new class_1887(item -> false), field_9110 = new class_1887(item -> false),
            field_9101 = new class_1887(item -> item.maxDamage > 0);
}
