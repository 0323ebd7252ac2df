package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's World: entities spawned; sounds, particles and statuses asked for.
public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> events = new ArrayList<>();

    public class_1937(boolean client) { field_9236 = client; }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        events.add("sound " + sound.id() + " " + pitch);
    }

    /**
     * Any world records it here; Minecraft's base world ignores it, and only server worlds send it
     * on.
     */
    public void method_8421(class_1297 entity, byte status) { events.add("status " + status); }

    public void method_8406(class_2398 particle, double x, double y, double z, double dx, double dy, double dz) { events.add("particle " + particle); }

    public class_8109 method_48963() { return new class_8109(); }
}
