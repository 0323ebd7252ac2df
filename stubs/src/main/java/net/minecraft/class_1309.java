package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's LivingEntity.
public class class_1309 extends class_1297 {
    public float health = 20;
    public class_1282 lastDamageSource;
    public class_1268 activeHand;
    public final class_1799[] hands = new class_1799[2];
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    // A dead entity takes no more damage.
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) {
            return false;
        }
        health -= amount;
        lastDamageSource = source;
        return true;
    }

    // Pushes the entity by strength, against the direction (x, z).
    public void method_6005(double strength, double x, double z) {
        // Here the push only adds; Minecraft first halves current horizontal velocity, lifts
        // grounded entities and applies knockback resistance.
        double length = Math.sqrt(x * x + z * z);
        method_5762(-x / length * strength, 0, -z / length * strength);
    }

    public boolean method_6092(class_1293 effect) { return effects.add(effect); }

    public void method_6019(class_1268 hand) { activeHand = hand; }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
}
