/*
 * Client-only tooltip listener for enchanted books that carry Quantum Reserve. It scans the book's
 * stored enchantment list for the level. It then appends three localized lines: a description, the
 * per-level bonus percent, and that level's total percent with the multiplier. It returns without
 * adding lines when either config flag is off, the stack is empty or not an enchanted book, or no
 * positive Quantum Reserve level is found.
 */
package me.pririlio.ae2oddsandends.features.quantumreserve;

import java.util.List;
import java.util.Locale;

import me.pririlio.ae2oddsandends.Tags;
import me.pririlio.ae2oddsandends.config.AE2OAEConfig;
import me.pririlio.ae2oddsandends.enchantments.AE2OAEEnchantments;

import net.minecraft.client.resources.I18n;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = Tags.MODID, value = Side.CLIENT)
public final class QuantumReserveBookTooltipHandler {

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        if (!AE2OAEConfig.quantumReserve.enabled || !AE2OAEConfig.quantumReserve.bookTooltip) return;

        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b() || stack.func_77973_b() != Items.field_151134_bR) return; // ENCHANTED_BOOK

        int level = getStoredEnchantmentLevel(stack);
        // Zero means no matching entry was found; a stored level of zero or below is also skipped.
        if (level <= 0) return;

        List<String> tooltip = event.getToolTip();
        int perLevel = EnchantmentQuantumReserve.getBonusPercentPerLevel();
        int totalBonus = EnchantmentQuantumReserve.getTotalBonusPercent(level);
        double multiplier = EnchantmentQuantumReserve.getCapacityMultiplier(level);

        tooltip.add(TextFormatting.DARK_AQUA + I18n.func_135052_a("tooltip.ae2oddsandends.quantum_reserve.desc"));
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ae2oddsandends.quantum_reserve.per_level", perLevel));
        // Locale.ROOT keeps a dot as the decimal separator in every client language: with 0.5 at
        // level 3 the line gets 150 and "2.5x".
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ae2oddsandends.quantum_reserve.current", totalBonus, String.format(Locale.ROOT, "%.1fx", multiplier)));
    }

    private static int getStoredEnchantmentLevel(ItemStack stack) {
        NBTTagList enchants = ItemEnchantedBook.func_92110_g(stack);
        // Returns the level of the first matching entry, so a book listing Quantum Reserve twice
        // shows only the first one.
        for (int i = 0; i < enchants.func_74745_c(); i++) {
            NBTTagCompound tag = enchants.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(tag.func_74765_d("id"));
            // The match is by reference, so it needs the registry to map the stored id to this
            // exact instance. When registration was skipped, no id maps to it and the method
            // returns 0.
            if (enchantment == AE2OAEEnchantments.QUANTUM_RESERVE) return tag.func_74765_d("lvl");
        }
        return 0;
    }
}
