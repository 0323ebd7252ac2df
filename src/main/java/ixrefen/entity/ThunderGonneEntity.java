/*
 * Projectile spawned by ThunderGonneItem. On an entity hit on the server it damages a class_1309
 * target, scaling the amount with powerLevel and the push with knockbackLevel, then broadcasts
 * status 3. method_5711 turns that status into eight particles. The entity calls method_31472
 * after any block hit and once field_6012 passes 40. The item sets both public level fields after
 * construction and before the entity is added to the world.
 */
package ixrefen.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import ixrefen.ThunderGonne;

public class ThunderGonneEntity extends class_3857 {

    public int powerLevel;
    public int knockbackLevel;

    public ThunderGonneEntity(class_1299<? extends ThunderGonneEntity> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected net.minecraft.class_1792 method_16942() {
        return ThunderGonne.AMMO_ITEM;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // super.method_7454 runs on both sides, but this early return limits damage and the status
        // broadcast to the side where field_9236 is false.
        if (method_37908().field_9236) {
            return;
        }
        net.minecraft.class_1297 target = entityHitResult.method_17782();
        if (target instanceof net.minecraft.class_1309 livingEntity) {
            net.minecraft.class_1282 damageSource = method_37908()
                    .method_48963()
                    .method_48811(this, method_24921());
            // Damage is 40 plus 2.5 per powerLevel, so level 3 gives 47.5.
            boolean damaged = livingEntity.method_5643(damageSource, 40.0f + powerLevel * 2.5f);
            if (damaged) {
                // Strength is 2.5 plus 0.5 per knockbackLevel, so level 2 gives 3.5. It is applied
                // only when method_5643 returned true, and the direction is this entity's x and z
                // minus the target's.
                livingEntity.method_6005(2.5 + knockbackLevel * 0.5, method_23317() - livingEntity.method_23317(), method_23321() - livingEntity.method_23321());
            }
        }
        // status 3 makes clients show the impact particles
        method_37908().method_8421(this, (byte) 3);
    }

    @Override
    public void method_5711(byte status) {
        if (status == 3) {
            for (int i = 0; i < 8; i++) {
                method_37908().method_8406(
                    net.minecraft.class_2398.field_11237,
                    method_23317(), method_23318(), method_23321(),
                    (field_5974.method_43058() - 0.5) * 0.2,
                    field_5974.method_43058() * 0.2,
                    (field_5974.method_43058() - 0.5) * 0.2
                );
            }
        } else {
            // Status bytes other than 3 go to super, so default handling is kept.
            super.method_5711(status);
        }
    }

    @Override
    protected float method_7490() {
        return 0.0f;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The strict comparison means the call first happens when field_6012 reaches 41.
        if (field_6012 > 40) {
            method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        method_31472();
    }
}
