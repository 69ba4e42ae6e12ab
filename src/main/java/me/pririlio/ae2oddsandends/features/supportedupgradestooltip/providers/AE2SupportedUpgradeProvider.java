/*
 * Adds one tooltip line for each AE2 upgrade the given item stack can hold, in the declaration
 * order of the Upgrades enum. For each constant, getMaxSupported looks the host up in that
 * upgrade's supported map to get a limit. A limit above zero produces a line.
 * getAe2UpgradeCardDisplayName supplies that line's label from the matching card item, and the
 * enum constant name is used when it returns null or an empty string.
 */
package me.pririlio.ae2oddsandends.features.supportedupgradestooltip.providers;

import appeng.api.AEApi;
import appeng.api.config.Upgrades;

import java.util.List;
import java.util.Map;

import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.interfaces.ISupportedUpgradeTooltipProvider;

import net.minecraft.item.ItemStack;

public class AE2SupportedUpgradeProvider implements ISupportedUpgradeTooltipProvider {
    @Override
    public void collectSupportedUpgrades(ItemStack hostStack, List<String> out) {
        for (Upgrades u : Upgrades.values()) {
            // A host that matches no entry gets 0 and adds nothing; zero or negative map values
            // are skipped the same way.
            int limit = getMaxSupported(u.getSupported(), hostStack);
            if (limit > 0) {
                // Use the actual AE2 card display name when available, the enum name otherwise.
                String cardName = getAe2UpgradeCardDisplayName(u);
                if (cardName != null && !cardName.isEmpty()) {
                    // Lines have the form "label (limit)", so a card labelled X with a map value
                    // of 2 for this host yields "X (2)".
                    out.add(cardName + " (" + limit + ")");
                } else {
                    // The fallback label is the bare constant name, for example "CAPACITY (1)".
                    out.add(u.name() + " (" + limit + ")");
                }
            }
        }
    }

    /**
     * Returns the value of the first entry whose key matches the host under
     * ItemStack.func_179545_c. When several keys match, the map's iteration order decides which
     * value wins. 0 means no key matched.
     */
    private static int getMaxSupported(Map<ItemStack, Integer> supported, ItemStack host) {
        for (Map.Entry<ItemStack, Integer> e : supported.entrySet()) {
            if (ItemStack.func_179545_c(e.getKey(), host)) return e.getValue();
        }
        return 0;
    }

    private static String getAe2UpgradeCardDisplayName(Upgrades u) {
        // Starting from ItemStack.field_190927_a means constants with no case below, and cards
        // whose Optional is empty, reach the null return.
        ItemStack card = ItemStack.field_190927_a;
        switch (u) {
            case CAPACITY:
                // maybeStack gives an Optional; orElse keeps the same field_190927_a value when no
                // stack is available, so every case ends on one check.
                card = AEApi.instance().definitions().materials().cardCapacity().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            case FUZZY:
                card = AEApi.instance().definitions().materials().cardFuzzy().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            case REDSTONE:
                card = AEApi.instance().definitions().materials().cardRedstone().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            case SPEED:
                card = AEApi.instance().definitions().materials().cardSpeed().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            case INVERTER:
                card = AEApi.instance().definitions().materials().cardInverter().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            case CRAFTING:
                card = AEApi.instance().definitions().materials().cardCrafting().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            case PATTERN_EXPANSION:
                card = AEApi.instance().definitions().materials().cardPatternExpansion().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            case QUANTUM_LINK:
                card = AEApi.instance().definitions().materials().cardQuantumLink().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            case STICKY:
                card = AEApi.instance().definitions().materials().cardSticky().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            case MAGNET:
                card = AEApi.instance().definitions().materials().cardMagnet().maybeStack(1)
                    .orElse(ItemStack.field_190927_a);
                break;
            default:
                break;
        }
        // A null result sends the caller to its enum-name fallback.
        return card.func_190926_b() ? null : card.func_82833_r();
    }
}
