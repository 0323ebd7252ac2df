package net.minecraft;

// Stand-in for Minecraft's ThrownItemEntity.
public abstract class class_3857 extends class_1297 {
    private class_1297 owner;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    protected abstract class_1792 method_16942();

    protected void method_7454(class_3966 entityHitResult) { }

    protected void method_24920(class_3965 blockHitResult) { }

    /**
     * Null or other results do nothing here; Minecraft's version reads the result's type first and
     * would throw on null.
     */
    public void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected float method_7490() { return 0.03f; }

    public void method_7432(class_1297 owner) { this.owner = owner; }

    public class_1297 method_24921() { return owner; }

    // Speed along the angles; no random spread, and the shooter's own velocity is not added.
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        this.pitch = pitch;
        this.yaw = yaw;
        class_243 direction = method_5828(1);
        velocity = new class_243(direction.field_1352 * speed, -Math.sin(Math.toRadians(pitch + roll)) * speed, direction.field_1350 * speed);
    }
}
