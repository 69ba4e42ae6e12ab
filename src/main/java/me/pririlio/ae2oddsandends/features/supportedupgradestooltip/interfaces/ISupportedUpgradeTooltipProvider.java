/*
 * Contract for sources that append upgrade text lines for a host item stack to a shared list.
 */
package me.pririlio.ae2oddsandends.features.supportedupgradestooltip.interfaces;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface ISupportedUpgradeTooltipProvider {
    void collectSupportedUpgrades(ItemStack hostStack, List<String> out);
}
