/*
 * Checks the gonne item and its projectile against stub classes that record sounds, particles,
 * statuses, spawns, stack counts, cooldowns and velocities instead of acting on them. JUnit makes
 * a new instance per test, so each test gets a fresh server world and a player holding the gonne
 * in hands[0], plus the two-round stack from giveAmmo. Tests either call the item's methods
 * directly or build a shot with hit, then compare those records with expected values.
 */
package ixrefen;

import static ixrefen.ThunderGonne.*;
import static net.minecraft.class_1268.field_5808;
import static net.minecraft.class_1271.Kind.*;
import static net.minecraft.class_1893.*;
import static net.minecraft.class_7923.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

import ixrefen.entity.ThunderGonneEntity;
import ixrefen.item.ThunderGonneItem;

// Under the loader stand-in, which loads the mod once.
class ThunderGonneTest {
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world);
    final class_1799 gonne = player.hands[0] = new class_1799(THUNDER_GONNE_ITEM, 1);
    final class_1799 ammo = new class_1799(AMMO_ITEM, 2);
    final ThunderGonneItem item = (ThunderGonneItem) gonne.item;

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        // runMain drains its entrypoint list, so the mod initialises at most once per JVM; the
        // static registries and tab handlers are shared by all tests.
        stubs.Loader.runMain();
    }

    @BeforeEach
    void giveAmmo() {
        player.inventory.field_7547.add(ammo);
    }

    class_1271.Kind fire(class_1937 world) {
        return item.fire(world, player, gonne).kind();
    }

    /**
     * With a null result the stub's method_7488 calls neither handler, which gives an untouched
     * shot owned by the player.
     */
    ThunderGonneEntity hit(class_1937 world, class_239 hit) {
        ThunderGonneEntity shot = new ThunderGonneEntity(THUNDER_GONNE_ENTITY_TYPE, world);
        shot.method_7432(player);
        shot.powerLevel = 3;
        shot.knockbackLevel = 2;
        shot.method_7488(hit);
        return shot;
    }

    @Test
    void loading() {
        class_2960 id = new class_2960(MOD_ID, "ixrefen");
        assertSame(HANDGONNE_FIRE_SOUND, field_41172.method_10223(new class_2960(MOD_ID, "handgonne_fire")));
        assertSame(THUNDER_GONNE_ENTITY_TYPE, field_41177.method_10223(id));
        // The 512 matters to creativeSpendsNoDurabilityWornOutGonneIsRemoved: at damage 511, one
        // more point makes method_7970 report the stack broken.
        assertEquals(List.of(512, 64), List.of(field_41178.method_10223(id).maxDamage, ammo.item.maxCount));
        assertEquals(new class_2960(MOD_ID, "thunder_gonne_ammo"), field_41178.method_10221(ammo.item));
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoke(tab);
        assertEquals(List.of(gonne.item, ammo.item), tab.items);
    }

    @Test
    void aimingAndCharging() {
        assertEquals(CONSUME, item.method_7836(world, player, field_5808).kind());
        item.method_7852(world, player, gonne, 30);
        assertEquals(field_5808, player.activeHand);
        assertEquals(List.of("sound minecraft:field_15102 0.9", "particles field_11240 1"), world.events);
    }

    @Test
    void firing() {
        // Levels go straight onto the stack without method_8192, whose stub predicates refuse
        // these two for every item, though enchanting expects the gonne to be accepted.
        gonne.method_7978(field_9103, 3);
        gonne.method_7978(field_9116, 2);
        item.method_7861(gonne, world, player);
        ThunderGonneEntity shot = (ThunderGonneEntity) world.entities.get(0);
        assertEquals(List.of(1, 1, 1, 3, 2), List.of(ammo.count, gonne.damage, world.entities.size(), shot.powerLevel, shot.knockbackLevel));
        assertSame(player, shot.method_24921());
        assertEquals(List.of(new class_1293(class_1294.field_5909, 40, 1)), player.effects);
        // With pitch and yaw both 0, method_5828 gives the look vector (0, 0, 1), so -1.10 on z
        // points straight back against the aim and 0.15 is a lift.
        assertEquals("(0.00, 0.15, -1.10)", player.velocity.toString());
        assertEquals(100, player.cooldowns.cooldowns.get(gonne.item));
    }

    @Test
    void hitAndItsStatus() {
        class_1309 target = new class_1309(null, world);
        // The target is 1 along x from the player at the origin; method_6005 normalises its
        // direction, so the expected 3.50 is the strength alone.
        target.x = 1;
        hit(world, new class_3966(target));
        // The stub's method_5643 takes the full 47.5 with no floor, which leaves -27.5.
        assertEquals(20 - 47.5f, target.health);
        assertSame(player, target.lastDamageSource.attacker());
        assertEquals("(3.50, 0.00, 0.00)", target.velocity.toString());
        assertEquals(List.of("status 3"), world.events);
        // Status 3 is expected to stop at the shot and leave the base handledStatus at 0, while 7
        // reaches the base; eight field_11237 particles are counted over both calls.
        ThunderGonneEntity shot = hit(new class_1937(true), null);
        shot.method_5711((byte) 3);
        assertEquals(0, shot.handledStatus);
        shot.method_5711((byte) 7);
        assertEquals(7, shot.handledStatus);
        assertEquals(8, shot.world.events.stream().filter("particle field_11237"::equals).count());
    }

    @Test
    void life() {
        ThunderGonneEntity aging = hit(world, null);
        assertTrue(hit(world, new class_3965()).removed);
        for (int tick = 0; tick < 40; tick++) {
            aging.method_5773();
        }
        assertFalse(aging.removed);
        aging.method_5773();
        assertTrue(aging.removed);
    }

    @Test
    void enchanting() {
        List.of(field_9103, field_9116, field_9108, field_9110, field_9101).forEach(listed -> assertTrue(listed.method_8192(gonne)));
        assertFalse(new class_1887(other -> false).method_8192(gonne));
        assertFalse(field_9103.method_8192(ammo));
    }

    @Test
    void refusals() {
        player.submerged = true;
        assertEquals(FAIL, fire(world));
        assertEquals(List.of("sound minecraft:field_15102 0.65"), world.events);
        ammo.count = 0;
        player.submerged = false;
        assertEquals(FAIL, item.method_7836(world, player, field_5808).kind());
        assertEquals(FAIL, fire(world));
        assertEquals(List.of(0, 0, 0, 1), List.of(ammo.count, gonne.damage, player.cooldowns.cooldowns.size(), world.events.size()));
    }

    @Test
    void clientSideDoesNothing() {
        class_1937 client = new class_1937(true);
        assertEquals(SUCCESS, fire(client));
        hit(client, new class_3966(player));
        assertEquals(List.of(2, 0, 0, 0), List.of(ammo.count, gonne.damage, client.entities.size(), client.events.size()));
        assertEquals(20, player.health);
    }

    @Test
    void creativeSpendsNoDurabilityWornOutGonneIsRemoved() {
        player.abilities.field_7477 = true;
        assertEquals(CONSUME, fire(world));
        assertEquals(List.of(2, 0, 1), List.of(ammo.count, gonne.damage, world.entities.size()));
        player.abilities.field_7477 = false;
        gonne.damage = 511;
        gonne.method_7978(field_9108, 1);
        gonne.method_7978(field_9103, 3);
        fire(world);
        assertEquals(0, gonne.count);
        // The field_7477 shot, fired before any enchantment, carries power 0; at 511 + 1 = 512
        // damage the gonne breaks (count 0) yet still fires three shots at field_9103's level 3.
        assertEquals(List.of(0, 3, 3, 3), world.entities.stream().map(shot -> ((ThunderGonneEntity) shot).powerLevel).toList());
    }

    @Test
    void multishotAddsTwoSideShotsAtNoCost() {
        gonne.method_7978(field_9108, 3);
        fire(world);
        // The stub's method_24919 keeps the yaw it is given, so the side shots aim 10 degrees
        // either side of the player's 0; ammo and wear match a single shot.
        assertEquals(List.of(0f, -10f, 10f), world.entities.stream().map(shot -> shot.yaw).toList());
        assertEquals(List.of(1, 1), List.of(ammo.count, gonne.damage));
    }

    @Test
    void hitsThatHurtNothingStillSendStatus() {
        player.health = 0;
        player.x = 1;
        hit(world, new class_3966(player));
        hit(world, new class_3966(hit(world, null)));
        // Health 0 makes the stub's method_5643 refuse damage, and the zero velocity shows
        // knockback is skipped too; a shot target, which has no damage method, still gets status
        // 3.
        assertEquals("(0.00, 0.00, 0.00)", player.velocity.toString());
        assertEquals(List.of("status 3", "status 3"), world.events);
    }

    @Test
    void ammoComesFromFirstMatchingSlotOnly() {
        class_1799 more = new class_1799(ammo.item, 3);
        player.inventory.field_7547.add(0, new class_1799(class_1802.field_8620, 5));
        player.inventory.field_7547.add(more);
        fire(world);
        // Slot 0 holds another item and is skipped; the first ammo stack pays even though a later
        // one holds more, and the inventory is marked dirty once.
        assertEquals(List.of(1, 3, 1), List.of(ammo.count, more.count, player.inventory.dirty));
    }
}
