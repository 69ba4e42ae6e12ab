/*
 * Checks the supported-upgrades tooltip through Forge's tooltip event. The AE2 interface block and
 * part must list the fuzzy card, shift and the two config switches gate the tooltip, and an NAE2
 * provider adds its cards only while their types are enabled. Shift is a static flag on GuiScreen
 * that the tests set directly, and restore clears it and resets both switches after each test.
 */
package me.pririlio.ae2oddsandends.features;

import static co.neeve.nae2.common.registration.definitions.Upgrades.UpgradeType.AUTO_COMPLETE;
import static co.neeve.nae2.common.registration.definitions.Upgrades.UpgradeType.HYPER_ACCELERATION;
import static me.pririlio.ae2oddsandends.StartedGame.tooltip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import appeng.api.AEApi;

import me.pririlio.ae2oddsandends.StartedGame;
import me.pririlio.ae2oddsandends.config.AE2OAEConfig;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.SupportedUpgradeTooltipProviders;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.interfaces.ISupportedUpgradeTooltipProvider;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.providers.NAE2SupportedUpgradeProvider;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SupportedUpgradesTooltipTest {
    /**
     * A gold heading and one gray line indented by two spaces, with the number of that card the
     * host accepts in brackets.
     */
    private static final List<String> FUZZY = Arrays.asList("\u00a76Supported upgrades:", "\u00a77  Fuzzy Card (1)");
    private final ItemStack block = AEApi.instance().definitions().blocks().iface().maybeStack(1).get();

    @BeforeAll
    static void start() throws Exception {
        StartedGame.mod();
    }

    @AfterEach
    void restore() {
        GuiScreen.shiftKeyHeld = false;
        AE2OAEConfig.supportedUpgradesTooltip.enabled = AE2OAEConfig.supportedUpgradesTooltip.requireShift = true;
    }

    @Test
    void interfaceBlockAndPartListTheFuzzyCardWhileShiftIsHeld() {
        GuiScreen.shiftKeyHeld = true;
        assertEquals(FUZZY, tooltip(this.block));
        assertEquals(FUZZY, tooltip(AEApi.instance().definitions().parts().iface().maybeStack(1).get()));
        // An item that no provider knows gets no lines at all, not even the heading.
        assertEquals(Collections.emptyList(), tooltip(new ItemStack(new Item())));
    }

    @Test
    void shiftAndEnabledSwitchesDecide() {
        // requireShift starts true, so without shift nothing is shown.
        assertEquals(Collections.emptyList(), tooltip(this.block));
        AE2OAEConfig.supportedUpgradesTooltip.requireShift = false;
        assertEquals(FUZZY, tooltip(this.block));
        AE2OAEConfig.supportedUpgradesTooltip.enabled = false;
        assertEquals(Collections.emptyList(), tooltip(this.block));
    }

    @Test
    void nae2TypesShowOnlyWhenRegisteredAndEnabled() {
        List<ISupportedUpgradeTooltipProvider> providers = SupportedUpgradeTooltipProviders.getProviders();
        // Added by hand because nae2 is not loaded at startup, and removed in finally so the
        // shared list keeps its single provider.
        providers.add(new NAE2SupportedUpgradeProvider());
        // The block accepts 2 hyper-acceleration cards and 1 auto-complete card, and the bracketed
        // counts come from these entries.
        HYPER_ACCELERATION.getSupported().put(this.block, 2);
        AUTO_COMPLETE.getSupported().put(this.block, 1);
        GuiScreen.shiftKeyHeld = true;
        try {
            // A type is listed only while both of its setState flags are true, so here only
            // hyper-acceleration shows.
            AUTO_COMPLETE.setState(true, false);
            assertEquals(Arrays.asList(FUZZY.get(0), FUZZY.get(1), "\u00a77  Hyper-Acceleration Card (2)"), tooltip(this.block));
            AUTO_COMPLETE.setState(false, true);
            // Now each NAE2 type has one flag false, so only the AE2 line remains.
            HYPER_ACCELERATION.setState(true, false);
            assertEquals(FUZZY, tooltip(this.block));
        } finally {
            providers.remove(providers.size() - 1);
            // Setting both flags true restores each type for later tests.
            HYPER_ACCELERATION.setState(true, true);
            AUTO_COMPLETE.setState(true, true);
        }
    }
}
