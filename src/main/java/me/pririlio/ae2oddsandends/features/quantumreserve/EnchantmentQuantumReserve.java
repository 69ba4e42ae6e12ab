/*
 * Defines the Quantum Reserve enchantment. It is allowed only on items that extend AE2's
 * AEBasePoweredItem, is never offered at the enchanting table, and takes its maximum level from
 * config. Static helpers turn a level into a capacity multiplier or bonus percentages using
 * bonusPerLevel.
 */
package me.pririlio.ae2oddsandends.features.quantumreserve;

import appeng.items.tools.powered.powersink.AEBasePoweredItem;

import me.pririlio.ae2oddsandends.Tags;
import me.pririlio.ae2oddsandends.config.AE2OAEConfig;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentQuantumReserve extends Enchantment {

    /**
     * Captured once at class initialisation, so in-game config edits do not change the helpers'
     * results until restart.
     */
    private static final double BONUS_PER_LEVEL = AE2OAEConfig.quantumReserve.bonusPerLevel;

    public EnchantmentQuantumReserve() {
        super(Rarity.UNCOMMON, EnumEnchantmentType.BREAKABLE,
                new EntityEquipmentSlot[]{EntityEquipmentSlot.MAINHAND, EntityEquipmentSlot.OFFHAND});
        this.func_77322_b("ae2oddsandends.quantum_reserve");
        this.setRegistryName(Tags.MODID, "quantum_reserve");
    }

    @Override
    public int func_77325_b() {
        return AE2OAEConfig.quantumReserve.maxLevel;
    }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        // Returns true only when the stack's item is an AEBasePoweredItem.
        return stack.func_77973_b() instanceof AEBasePoweredItem;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }

    public static double getCapacityMultiplier(int level) {
        // Linear in level: with 0.5, level 3 gives 1.0 + 1.5 = 2.5.
        return 1.0 + BONUS_PER_LEVEL * level;
    }

    public static int getBonusPercentPerLevel() {
        return (int) Math.round(BONUS_PER_LEVEL * 100);
    }

    public static int getTotalBonusPercent(int level) {
        // Rounds the total, not the per-level value times level: with 0.333 at level 3 this gives
        // round(99.9) = 100, while getBonusPercentPerLevel gives 33 and 33 * 3 would be 99.
        return (int) Math.round(BONUS_PER_LEVEL * level * 100);
    }

    public static double getBonusPerLevel() {
        return BONUS_PER_LEVEL;
    }
}
