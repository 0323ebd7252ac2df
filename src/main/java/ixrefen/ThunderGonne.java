/*
 * Mod entry point that registers the mod's content and adds both items to a creative item group
 * through Fabric's ItemGroupEvents. The sound and the entity type are registered in static
 * initializers, so they exist as soon as the class loads. Both items are registered only inside
 * onInitialize, so THUNDER_GONNE_ITEM and AMMO_ITEM stay null until it runs, and any reader of
 * them, such as the projectile's method_16942, depends on that call having happened first.
 */
package ixrefen;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ixrefen.entity.ThunderGonneEntity;
import ixrefen.item.ThunderGonneItem;

public class ThunderGonne implements ModInitializer {
    /**
     * Namespace of every identifier built in this class, and also the logger name.
     */
    public static final String MOD_ID = "thunder-gonne-azih4xdn";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final net.minecraft.class_3414 HANDGONNE_FIRE_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            new net.minecraft.class_2960(MOD_ID, "handgonne_fire"),
            net.minecraft.class_3414.method_47908(new net.minecraft.class_2960(MOD_ID, "handgonne_fire"))
    );

    public static net.minecraft.class_1792 THUNDER_GONNE_ITEM;

    /**
     * Built with FabricEntityTypeBuilder: a 0.25 by 0.25 box, tracked within 64 blocks and updated
     * every 10 ticks. Its id path "ixrefen" is reused for the gun item, but that item goes into
     * field_41178, a different registry from field_41177.
     */
    public static final class_1299<ThunderGonneEntity> THUNDER_GONNE_ENTITY_TYPE = class_2378.method_10230(
        class_7923.field_41177,
        new net.minecraft.class_2960(MOD_ID, "ixrefen"),
        FabricEntityTypeBuilder.create(net.minecraft.class_1311.field_17715, ThunderGonneEntity::new
    ).dimensions(net.minecraft.class_4048.method_18385(0.25f, 0.25f)).trackRangeBlocks(64).trackedUpdateRate(10).build()
    );

    public static net.minecraft.class_1792 AMMO_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Thunder Gonne Mod!");

        net.minecraft.class_2960 id = new net.minecraft.class_2960(MOD_ID, "ixrefen");

        // The method_7895(512) settings reach ThunderGonneItem's constructor through registerItem.
        THUNDER_GONNE_ITEM = registerItem(id, ThunderGonneItem::new, new net.minecraft.class_1792.class_1793().method_7895(512));

        AMMO_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            new net.minecraft.class_2960(MOD_ID, "thunder_gonne_ammo"),
            new net.minecraft.class_1792(new net.minecraft.class_1792.class_1793().method_7889(64))
        );

        ItemGroupEvents.modifyEntriesEvent(net.minecraft.class_7706.field_40202).register((FabricItemGroupEntries entries) -> {
            entries.method_45421(THUNDER_GONNE_ITEM);
            entries.method_45421(AMMO_ITEM);
        });
    }

    /**
     * Builds the item from its settings first, then registers it under id and returns the
     * registered instance typed as T, so callers keep the concrete subclass.
     */
    private static <T extends net.minecraft.class_1792> T registerItem(
        net.minecraft.class_2960 id,
        Function<net.minecraft.class_1792.class_1793, T> constructor,
        net.minecraft.class_1792.class_1793 settings
    ) {
        T item = constructor.apply(settings);
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }
}
