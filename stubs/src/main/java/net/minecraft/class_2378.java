package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Minecraft's Registry.
public class class_2378<V> {
    public final Map<class_2960, V> entries = new LinkedHashMap<>();

    /**
     * Never frozen here; Minecraft's registries refuse new entries once they are frozen after
     * startup.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate id " + id);
        }
        return value;
    }

    public V method_10223(class_2960 id) { return entries.get(id); }

    public class_2960 method_10221(V value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }
}
