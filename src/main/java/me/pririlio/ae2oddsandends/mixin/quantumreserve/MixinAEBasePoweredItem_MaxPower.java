/*
 * Replaces a powered AE item's maximum power with its base capacity scaled by the Quantum Reserve
 * enchantment level, but only when all three config switches are on. The multiplier comes from
 * EnchantmentQuantumReserve.getCapacityMultiplier, and stacks without the enchantment report the
 * unscaled base.
 */
package me.pririlio.ae2oddsandends.mixin.quantumreserve;

import appeng.items.tools.powered.powersink.AEBasePoweredItem;

import me.pririlio.ae2oddsandends.config.AE2OAEConfig;
import me.pririlio.ae2oddsandends.enchantments.AE2OAEEnchantments;
import me.pririlio.ae2oddsandends.features.quantumreserve.EnchantmentQuantumReserve;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AEBasePoweredItem.class, remap = false)
public abstract class MixinAEBasePoweredItem_MaxPower {
    /**
     * The item's own base capacity, shared by every stack of that item; scaling is applied per
     * stack at query time.
     */
    @Shadow @Final private double powerCapacity;

    @Inject(method = "getAEMaxPower", at = @At("HEAD"), cancellable = true)
    private void ae2oddsandends$quantumReserveMaxPower(ItemStack is, CallbackInfoReturnable<Double> cir) {
        if (!AE2OAEConfig.quantumReserve.enabled) return;
        if (!AE2OAEConfig.quantumReserve.registerEnchantment) return;
        if (!AE2OAEConfig.quantumReserve.applyCapacityScaling) return;

        double base = this.powerCapacity;

        int level = EnchantmentHelper.func_77506_a(AE2OAEEnchantments.QUANTUM_RESERVE, is);
        // Level zero means the stack is unenchanted; returning the base here still cancels the
        // original method.
        if (level <= 0) {
            cir.setReturnValue(base);
            return;
        }

        cir.setReturnValue(base * EnchantmentQuantumReserve.getCapacityMultiplier(level));
    }
}
