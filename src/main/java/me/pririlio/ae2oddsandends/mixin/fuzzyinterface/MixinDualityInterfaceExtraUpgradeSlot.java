/*
 * Replaces the int argument of the StackUpgradeInventory built in the interface logic's
 * constructor with 5. This gives the upgrade inventory indexes 0 to 4, which the five container
 * slots read.
 */
package me.pririlio.ae2oddsandends.mixin.fuzzyinterface;

import appeng.helpers.DualityInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(value = DualityInterface.class, remap = false)
public abstract class MixinDualityInterfaceExtraUpgradeSlot {
    @ModifyArg(method = "<init>", at = @At(
            value = "INVOKE",
            target = "Lappeng/parts/automation/StackUpgradeInventory;<init>(Lnet/minecraft/item/ItemStack;Lappeng/util/inv/IAEAppEngInventory;I)V"
    ), index = 2, require = 1)
    private int ae2oddsandends$makeInterfaceUpgradeInventorySizeFive(final int original) {
        return 5;
    }
}
