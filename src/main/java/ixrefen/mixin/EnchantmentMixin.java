package ixrefen.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ixrefen.ThunderGonne;

/**
 * This class is merged into class_1887 at runtime, which is why the cast of this to class_1887
 * below holds.
 */
@Mixin(targets = "net.minecraft.class_1887")
public class EnchantmentMixin {
    /**
     * Runs first and is cancellable, so setting true skips the original check; returning without
     * setting it leaves the original result for every other item or enchantment.
     */
    @Inject(at = @At("HEAD"), method = "method_8192", cancellable = true)
    public void allowThunderGonne(class_1799 stack, CallbackInfoReturnable<Boolean> cir){
        //Only affect the ThunderGonne item
        if(stack.method_7909() != ThunderGonne.THUNDER_GONNE_ITEM) return;

        //cast this to enchantment, then you can make sure the correct enchantments can be applied
        class_1887 ench = (class_1887) (Object) this;
        
        //Allow the following enchantments on the item
        if(ench == class_1893.field_9110 ||
           ench == class_1893.field_9116 ||
           ench == class_1893.field_9103 ||
           ench == class_1893.field_9101 ||
           ench == class_1893.field_9108
           ) 
        		cir.setReturnValue(true);
    }
}
