package net.minecraft;

// Stand-in for Minecraft's Entity: state in fields, no physics.
public class class_1297 {
    public final class_1937 world;
    public double x, y, z, eyeHeight;
    public float pitch, yaw;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6007, submerged, removed;
    public int field_6012;
    public byte handledStatus;
    protected final class_5819 field_5974 = new class_5819();

    public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public double method_23320() { return y + eyeHeight; }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public float method_36455() { return pitch; }

    public float method_36454() { return yaw; }

    /**
     * tickDelta is ignored here; Minecraft blends the previous and current angles by it and uses
     * the current ones only at 1.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }

    public boolean method_5869() { return submerged; }

    public class_1937 method_37908() { return world; }

    public void method_5773() { field_6012++; }

    public void method_5711(byte status) { handledStatus = status; }

    public void method_31472() { removed = true; }
}
