package net.minecraft;

// Stand-in for Minecraft's ServerWorld.
public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /**
     * Returns count; Minecraft returns how many players were sent the particles.
     */
    public int method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        events.add("particles " + particle + " " + count);
        return count;
    }
}
