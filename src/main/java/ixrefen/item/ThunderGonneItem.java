/*
 * Item that fires ThunderGonneEntity projectiles in two stages. method_7836 checks for ammo and
 * starts use with method_6019, and method_7861 then calls fire. On the server, fire uses one
 * AMMO_ITEM, spawns a main projectile plus up to two side projectiles at yaw offsets of -10 and
 * 10, and damages the stack. It also plays sounds and particles, applies an effect and a push to
 * the user, and sets a RELOAD_TICKS cooldown. countItem and consumeOne scan the inventory by slot
 * index.
 */
package ixrefen.item;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import ixrefen.ThunderGonne;
import ixrefen.entity.ThunderGonneEntity;

public class ThunderGonneItem extends net.minecraft.class_1792 {

    private static final int RELOAD_TICKS = 100;

    public ThunderGonneItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 30;
    }

    @Override
    public net.minecraft.class_1271<net.minecraft.class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Without ammo, and with field_7477 false, use never starts; fire repeats the check
        // because ammo can be gone by the time it runs.
        if (!user.method_31549().field_7477 && countItem(user, ThunderGonne.AMMO_ITEM) == 0) {
            return net.minecraft.class_1271.method_22431(stack);
        }
        user.method_6019(hand);
        world.method_43128(
            null,
            user.method_23317(),
            user.method_23318(),
            user.method_23321(),
            net.minecraft.class_3417.field_15102,
            net.minecraft.class_3419.field_15248,
            1.0f,
            0.9f
        );
        return net.minecraft.class_1271.method_29237(stack, world.field_9236);
    }

    @Override
    public int method_7837() {
        return 18;
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 repairItem) {
        return repairItem.method_31574(net.minecraft.class_1802.field_8620);
    }
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The stack is returned as the same object; durability loss happens inside fire through
        // damage.
        fire(world, (class_1657) user, stack);
        return stack;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 entity, class_1799 stack, int slot) {
        // On the server each call adds one particle 0.9 units along the look vector from the
        // method_23320 position.
        if (world instanceof class_3218 serverWorld) {
            class_1657 player = (class_1657) entity;
            net.minecraft.class_243 look = player.method_5828(1.0f);
            serverWorld.method_14199(
                net.minecraft.class_2398.field_11240,
                player.method_23317() + look.field_1352 * 0.9,
                player.method_23320() + look.field_1351 * 0.9,
                player.method_23321() + look.field_1350 * 0.9,
                1,
                0.02,
                0.02,
                0.02,
                0.02
            );
        }
    }

    public net.minecraft.class_1271<class_1799> fire(class_1937 world, class_1657 user, class_1799 stack) {
        // On the client fire returns success and does nothing else; ammo use, spawning and effects
        // happen only on the server.
        if (world.field_9236) {
            return net.minecraft.class_1271.method_29237(stack, true);
        }
        class_3218 serverWorld = (class_3218) world;
        // While method_5869 is true the shot is refused: a sound plays at pitch 0.65, and no ammo,
        // durability or cooldown is spent.
        if (user.method_5869()) {
            world.method_43128(
                null,
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                net.minecraft.class_3417.field_15102,
                net.minecraft.class_3419.field_15248,
                1.0f,
                0.65f
            );
            return net.minecraft.class_1271.method_22431(stack);
        }
        boolean creative = user.method_31549().field_7477;
        // With field_7477 true no ammo is needed or taken; otherwise a zero count ends the shot
        // before consumeOne runs.
        if (!creative) {
            if (countItem(user, ThunderGonne.AMMO_ITEM) == 0) {
                return net.minecraft.class_1271.method_22431(stack);
            }
            consumeOne(user, ThunderGonne.AMMO_ITEM);
        }

        net.minecraft.class_243 look = user.method_5828(1.0f);
        ThunderGonneEntity projectile = new ThunderGonneEntity(ThunderGonne.THUNDER_GONNE_ENTITY_TYPE, world);
        // The levels are stored before spawning so method_7454 can read them on hit.
        projectile.powerLevel = class_1890.method_8225(class_1893.field_9103, stack);
        projectile.knockbackLevel = class_1890.method_8225(class_1893.field_9116, stack);
        projectile.method_7432(user);
        // The start point is 0.7 units along the look vector, the same point spawnExtra uses, so
        // all shots leave from one spot.
        projectile.method_5814(
            user.method_23317() + look.field_1352 * 0.7,
            user.method_23320() + look.field_1351 * 0.7,
            user.method_23321() + look.field_1350 * 0.7
        );
        // spawnExtra passes the same arguments apart from its yaw offset, so side shots differ
        // from this one only in direction.
        projectile.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 2.8f, 0.15f);
        world.method_8649(projectile);

        // Each side shot spawns only when the field_9108 level is above zero, and it copies the
        // main shot's power and knockback levels.
        spawnExtra(world, user, look, -10.0f, class_1890.method_8225(class_1893.field_9108, stack), class_1890.method_8225(class_1893.field_9103, stack), class_1890.method_8225(class_1893.field_9116, stack));
        spawnExtra(world, user, look, 10.0f, class_1890.method_8225(class_1893.field_9108, stack), class_1890.method_8225(class_1893.field_9103, stack), class_1890.method_8225(class_1893.field_9116, stack));
        // Damage is applied after the projectiles are spawned, so a stack that breaks here still
        // fires this shot.
        damage(stack, user, world);

        // The same sound also plays in boom, at pitch 0.6, so each shot plays it twice at volume
        // 5.
        world.method_43128(
            null,
            user.method_23317(),
            user.method_23318(),
            user.method_23321(),
            ThunderGonne.HANDGONNE_FIRE_SOUND,
            net.minecraft.class_3419.field_15248,
            5.0f,
            0.62f
        );

        serverWorld.method_14199(
            net.minecraft.class_2398.field_11236,
            user.method_23317() + look.field_1352 * 0.9,
            user.method_23320() + look.field_1351 * 0.9,
            user.method_23321() + look.field_1350 * 0.9,
            2,
            0.12,
            0.12,
            0.12,
            0.0
        );
        serverWorld.method_14199(
            net.minecraft.class_2398.field_11240,
            user.method_23317() + look.field_1352 * 0.9,
            user.method_23320() + look.field_1351 * 0.9,
            user.method_23321() + look.field_1350 * 0.9,
            10,
            0.25,
            0.20,
            0.25,
            0.02
        );
        serverWorld.method_14199(
            net.minecraft.class_2398.field_11237,
            user.method_23317(),
            user.method_23318() + 0.8,
            user.method_23321(),
            36,
            1.2,
            0.8,
            1.2,
            0.035
        );
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5909, 40, 1));
        // Pushes the user opposite to the look direction on x and z and slightly upward; for
        // example, looking along +x gives -1.1 on x and 0.15 on y.
        user.method_5762(-look.field_1352 * 1.1, 0.15, -look.field_1350 * 1.1);

        boom(world, user);

        // This is reached only after a shot fired, so refused attempts set no cooldown.
        user.method_7357().method_7906(this, RELOAD_TICKS);
        return net.minecraft.class_1271.method_22427(stack);
    }

    private static void spawnExtra(class_1937 world, class_1657 user, net.minecraft.class_243 look, float yawOffset, int level, int powerLevel, int knockbackLevel) {
        if (level > 0) {
            ThunderGonneEntity entity = new ThunderGonneEntity(ThunderGonne.THUNDER_GONNE_ENTITY_TYPE, world);
            entity.method_7432(user);
            entity.method_5814(
                user.method_23317() + look.field_1352 * 0.7,
                user.method_23320() + look.field_1351 * 0.7,
                user.method_23321() + look.field_1350 * 0.7
            );
            entity.method_24919(user, user.method_36455(), user.method_36454() + yawOffset, 0.0f, 2.8f, 0.15f);
            entity.powerLevel = powerLevel;
            entity.knockbackLevel = knockbackLevel;
            world.method_8649(entity);
        }
    }

    private static void boom(class_1937 world, class_1657 user) {
        world.method_43128(
            null,
            user.method_23317(),
            user.method_23318(),
            user.method_23321(),
            ThunderGonne.HANDGONNE_FIRE_SOUND,
            net.minecraft.class_3419.field_15248,
            5.0f,
            0.6f
        );
        if (world instanceof class_3218 serverWorld) {
            net.minecraft.class_243 look = user.method_5828(1.0f);
            serverWorld.method_14199(
                net.minecraft.class_2398.field_11236,
                user.method_23317() + look.field_1352 * 1.2,
                user.method_23320() + look.field_1351 * 1.2,
                user.method_23321() + look.field_1350 * 1.2,
                5,
                0.25,
                0.25,
                0.25,
                0.0
            );
        }
        user.field_6007 = true;
    }

    // Creative players take no durability loss; a broken gonne is removed from the stack
    private static void damage(class_1799 stack, class_1657 user, class_1937 world) {
        stack.method_7934(stack.method_7970(user.method_31549().field_7477 ? 0 : 1, world.field_9229, (class_3222) user) ? 1 : 0);
    }

    private static int countItem(class_1657 player, net.minecraft.class_1792 item) {
        int count = 0;
        // Sums the counts of every matching slot, so 0 means the item is in no slot.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    private static void consumeOne(class_1657 player, net.minecraft.class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            // Takes one from the first matching slot by index, marks the inventory changed with
            // method_5431, and stops; with no match it does nothing.
            if (stack.method_31574(item)) {
                stack.method_7934(1);
                player.method_31548().method_5431();
                return;
            }
        }
    }
}
