/*
 * Adds tooltip lines for NAE2 upgrade types the host supports, walking the cached type map. It
 * skips types that are not registered or not enabled before building any stack. Limits come from
 * the same first-match lookup as the AE2 provider. Labels come from a one-item stack of the
 * upgrade.
 */
package me.pririlio.ae2oddsandends.features.supportedupgradestooltip.providers;

import co.neeve.nae2.common.registration.definitions.Upgrades;

import java.util.List;
import java.util.Map;

import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.interfaces.ISupportedUpgradeTooltipProvider;

import net.minecraft.item.ItemStack;

public class NAE2SupportedUpgradeProvider implements ISupportedUpgradeTooltipProvider {
    @Override
    public void collectSupportedUpgrades(ItemStack hostStack, List<String> out) {
        for (Upgrades.UpgradeType u : Upgrades.UpgradeType.getCachedValues().values()) {
            if (!u.isRegistered()) continue;
            if (!u.isEnabled()) continue;

            int limit = getMaxSupported(u.getSupported(), hostStack);
            // Zero means no key in this type's supported map matched the host.
            if (limit <= 0) continue;

            String name = u.stack(1).func_82833_r();
            out.add(name + " (" + limit + ")");
        }
    }

    private static int getMaxSupported(Map<ItemStack, Integer> supported, ItemStack host) {
        for (Map.Entry<ItemStack, Integer> e : supported.entrySet()) {
            if (ItemStack.func_179545_c(e.getKey(), host)) return e.getValue();
        }
        return 0;
    }
}
