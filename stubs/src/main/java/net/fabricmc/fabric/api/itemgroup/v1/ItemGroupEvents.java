package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_7706;

// Stand-in for Fabric API's ItemGroupEvents: each tab's handlers, run as the game builds it.
public final class ItemGroupEvents {
    private static final Map<class_7706, Event> EVENTS = new EnumMap<>(class_7706.class);

    public static Event modifyEntriesEvent(class_7706 key) { return EVENTS.computeIfAbsent(key, k -> new Event()); }

    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }

    public static class Event extends ArrayList<ModifyEntries> {
        public void register(ModifyEntries handler) { add(handler); }

        /**
         * Fabric API's Event has no invoke; its handlers run through invoker().
         */
        public void invoke(FabricItemGroupEntries entries) { forEach(handler -> handler.modifyEntries(entries)); }
    }
}
