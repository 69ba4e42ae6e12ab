/*
 * Makes the interface container report five upgrade slots: the callback runs at the start of
 * availableUpgrades, sets 5 as the return value, and so cancels the original body.
 */
package me.pririlio.ae2oddsandends.mixin.fuzzyinterface;

import appeng.container.implementations.ContainerInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ContainerInterface.class, remap = false)
public abstract class MixinContainerInterfaceExtraUpgradeSlot {
    @Inject(method = "availableUpgrades", at = @At("HEAD"), cancellable = true, require = 1)
    private void ae2oddsandends$availableUpgradesIsFive(final CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(5);
    }
}
