package stubs;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

// Stand-in for Minecraft's start: it plays the game's part for the mod, and prints what each step did.
public class Game {
    public static void main(String[] args) throws ReflectiveOperationException {
        Loader.runMain();
        // Only the combat tab is built, by hand; Minecraft builds its tabs itself and runs these
        // handlers while doing so.
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoke(combat);
        System.out.println("Combat tab: " + combat.items.stream().map(class_7923.field_41178::method_10221).toList());

        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        class_1792 gonne = class_7923.field_41178.method_10223(new class_2960("thunder-gonne-azih4xdn", "ixrefen"));
        class_1799 stack = player.hands[0] = new class_1799(gonne, 1);
        class_1799 ammo = new class_1799(class_7923.field_41178.method_10223(new class_2960("thunder-gonne-azih4xdn", "thunder_gonne_ammo")), 8);
        player.inventory.field_7547.add(ammo);
        class_1887[] enchantments = {class_1893.field_9103, class_1893.field_9116, class_1893.field_9108};
        for (int i = 0; i < 3; i++) {
            boolean accepted = enchantments[i].method_8192(stack);
            if (accepted) {
                stack.method_7978(enchantments[i], 3 - i);
            }
            System.out.println("Anvil: " + List.of("Power", "Punch", "Multishot").get(i) + " " + (3 - i) + (accepted ? " accepted" : " refused"));
        }

        System.out.println("Use: " + gonne.method_7836(world, player, class_1268.field_5808).kind() + " in " + player.activeHand + ", " + world.events);
        int ticks = gonne.method_7881(stack);
        for (int left = ticks; left > 0; left--) {
            gonne.method_7852(world, player, stack, left);
        }
        System.out.println("Held " + ticks + " ticks: " + (world.events.size() - 1) + " x " + world.events.get(1));
        world.events.clear();
        gonne.method_7861(stack, world, player);
        System.out.println("Fired: ammo " + ammo.count + ", gonne damage " + stack.damage + ", projectiles " + world.entities.size() + ", cooldown "
                + player.cooldowns.cooldowns.get(gonne) + ", velocity " + player.velocity + ", " + player.effects + ", " + world.events);
        world.events.clear();

        class_1309 target = new class_1309(null, world);
        target.z = 6;
        float before = target.health;
        ((class_3857) world.entities.get(0)).method_7488(new class_3966(target));
        System.out.println("Hit: target health " + before + " -> " + target.health + ", velocity " + target.velocity + ", " + world.events);
        int tick = 0;
        // Removed shots stay listed and keep ticking; Minecraft's world stops ticking an entity
        // once it is removed.
        for (; world.entities.stream().anyMatch(shot -> !shot.removed); tick++) {
            world.entities.forEach(class_1297::method_5773);
        }
        System.out.println("Ticks: " + world.entities.size() + " projectiles removed at tick " + tick);
    }
}
