/*
 * Caps the charge reported by a powered AE item at its current maximum, so a smaller capacity
 * (such as one set by the capacity-scaling injection in this document) cannot leave excess power.
 * The stored value is read from the item's NBT and compared with getAEMaxPower. If it is higher,
 * the maximum is written back.
 */
package me.pririlio.ae2oddsandends.mixin.quantumreserve;

import appeng.items.tools.powered.powersink.AEBasePoweredItem;
import appeng.util.Platform;

import me.pririlio.ae2oddsandends.config.AE2OAEConfig;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AEBasePoweredItem.class, remap = false)
public abstract class MixinAEBasePoweredItem_CurrentPowerClamp {
    @Shadow @Final
    private static String CURRENT_POWER_NBT_KEY;

    @Shadow
    public abstract double getAEMaxPower(ItemStack stack);

    /**
     * Clamps currently-stored power so it never exceeds the current effective max.
     */
    @Inject(method = "getAECurrentPower", at = @At("HEAD"), cancellable = true)
    private void ae2oddsandends$clampStoredPower(ItemStack is, CallbackInfoReturnable<Double> cir) {
        // Any disabled switch returns without setting a value, so the original getAECurrentPower
        // runs unchanged.
        if (!AE2OAEConfig.quantumReserve.enabled) return;
        if (!AE2OAEConfig.quantumReserve.registerEnchantment) return;
        if (!AE2OAEConfig.quantumReserve.clampStoredPower) return;

        NBTTagCompound data = Platform.openNbtData(is);
        double stored = data.func_74769_h(CURRENT_POWER_NBT_KEY);

        double max = this.getAEMaxPower(is);
        // Example: stored 500 with a max of 400 overwrites the NBT with 400 and reports 400.
        if (stored > max) {
            data.func_74780_a(CURRENT_POWER_NBT_KEY, max);
            cir.setReturnValue(max);
            return;
        }

        cir.setReturnValue(stored);
    }
}
