/*
 * Keeps one static list of tooltip providers shared across the process: register appends in call
 * order and allows duplicates, and getProviders returns the live list itself, so callers see later
 * registrations and can change it.
 */
package me.pririlio.ae2oddsandends.features.supportedupgradestooltip;

import java.util.ArrayList;
import java.util.List;

import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.interfaces.ISupportedUpgradeTooltipProvider;

public final class SupportedUpgradeTooltipProviders {

    private SupportedUpgradeTooltipProviders() {}

    private static final List<ISupportedUpgradeTooltipProvider> PROVIDERS = new ArrayList<>();

    public static void register(ISupportedUpgradeTooltipProvider provider) {
        PROVIDERS.add(provider);
    }

    public static List<ISupportedUpgradeTooltipProvider> getProviders() {
        return PROVIDERS;
    }
}
