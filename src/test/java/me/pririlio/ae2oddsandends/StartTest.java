/*
 * Checks that the started mod registers its tooltip providers and that its mixins take effect on
 * AE2's interface container. It also checks that AE2OAEMixinPlugin switches each mixin group on or
 * off from the config file. The first test starts the game through StartedGame, marks nae2 as
 * loaded and runs preInit again, then removes whatever that added so other tests still see the
 * shared provider list as it was at startup. The second writes config text into a temporary game
 * folder and asks a new plugin, after onLoad, which of the ten listed mixins it would apply.
 */
package me.pririlio.ae2oddsandends;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import appeng.container.implementations.ContainerInterface;
import appeng.tile.misc.TileInterface;

import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.SupportedUpgradeTooltipProviders;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.interfaces.ISupportedUpgradeTooltipProvider;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.providers.AE2SupportedUpgradeProvider;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.providers.NAE2SupportedUpgradeProvider;
import me.pririlio.ae2oddsandends.mixin.AE2OAEMixinPlugin;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    /** Power mixins, extra-slot mixins, fuzzy-mode mixins. */
    private static final List<String> MIXINS = Arrays.asList("quantumreserve.MixinAEBasePoweredItem_MaxPower",
            "quantumreserve.MixinAEBasePoweredItem_CurrentPowerClamp", "fuzzyinterface.MixinContainerInterfaceExtraUpgradeSlot",
            "fuzzyinterface.MixinContainerUpgradeableExtraUpgradeSlot", "fuzzyinterface.MixinDualityInterfaceExtraUpgradeSlot",
            "fuzzyinterface.MixinGuiInterfaceFuzzyTexture", "fuzzyinterface.MixinContainerInterfaceFuzzyMode",
            "fuzzyinterface.MixinDualityInterfaceFuzzySupport", "fuzzyinterface.MixinGuiInterfaceFuzzyButton",
            "fuzzyinterface.accessor.MultiCraftingTrackerInvoker");

    /**
     * JUnit gives each test a new empty folder, and applied uses it as the game home so the plugin
     * finds the config it writes under config/.
     */
    @TempDir
    Path gameDir;

    @Test
    void startedModRegistersItsProvidersAndHasItsMixinsApplied() throws Exception {
        // The game is started on first use only, and later calls return the same mod, so the
        // provider list below is the one built at startup.
        MainClass mod = StartedGame.mod();
        List<ISupportedUpgradeTooltipProvider> providers = SupportedUpgradeTooltipProviders.getProviders();
        // With nae2 absent at startup, only the AE2 provider is registered.
        assertEquals(1, providers.size());
        assertTrue(providers.get(0) instanceof AE2SupportedUpgradeProvider);
        // Five available upgrades on a new interface container shows that the extra-slot mixins
        // took effect.
        assertEquals(5, new ContainerInterface(new InventoryPlayer(), new TileInterface()).availableUpgrades());
        // The nae2 flag routes the second preInit into its NAE2 branch, and it is cleared in
        // finally so later tests see the mod absent.
        Loader.setModLoaded("nae2", true);
        try {
            mod.preInit(new FMLPreInitializationEvent());
            // preInit appends to the shared list that already holds one provider, and the NAE2 one
            // lands at index 2.
            assertTrue(providers.get(2) instanceof NAE2SupportedUpgradeProvider);
        } finally {
            Loader.setModLoaded("nae2", false);
            // Removes everything the repeated preInit added, leaving only the startup provider for
            // the other test classes that share this list.
            providers.subList(1, providers.size()).clear();
        }
    }

    @Test
    void mixinPluginSwitchesEachGroupByTheConfigFile() throws IOException {
        // With no config file, every mixin applies.
        assertEquals(MIXINS, applied(null));
        // Turning quantum_reserve off drops its two power mixins, leaving indexes 2 to 9.
        assertEquals(MIXINS.subList(2, 10), applied("quantum_reserve {\n B:00_enabled=false\n}"));
        List<String> withoutSlot = applied("fuzzy_interface {\n B:01_extra_upgrade_slot=false\n}");
        // Turning off the extra slot drops the four entries at indexes 2 to 5, which include the
        // GUI texture mixin, and keeps both power mixins and all four fuzzy-mode ones.
        assertEquals(MIXINS.stream().filter(m -> !MIXINS.subList(2, 6).contains(m)).collect(Collectors.toList()), withoutSlot);
        // The quoted key is still matched, and turning fuzzy mode support off drops the last four
        // entries, which include the crafting-tracker invoker.
        assertEquals(MIXINS.subList(0, 6), applied("fuzzy_interface {\n B:\"02_fuzzy_mode_support\"=false\n}"));
    }

    /** Drives the plugin as Mixin does, with the game folder's config file holding the text (none when null). */
    private List<String> applied(String config) throws IOException {
        // Launch.minecraftHome is static and shared, so it is put back in finally even when a
        // write or the plugin throws.
        File previous = Launch.minecraftHome;
        Launch.minecraftHome = this.gameDir.toFile();
        try {
            // With null nothing is written, so the plugin reads a folder that has no config file.
            if (config != null) Files.createDirectories(this.gameDir.resolve("config"));
            if (config != null) Files.write(this.gameDir.resolve("config/ae2oddsandends.cfg"), config.getBytes("UTF-8"));
            // A new plugin is built for each call so that each check reads only this call's file.
            AE2OAEMixinPlugin plugin = new AE2OAEMixinPlugin();
            plugin.onLoad("me.pririlio.ae2oddsandends.mixin");
            // Mixin names are passed fully qualified under the package given to onLoad.
            return MIXINS.stream().filter(m -> plugin.shouldApplyMixin("target", "me.pririlio.ae2oddsandends.mixin." + m)).collect(Collectors.toList());
        } finally {
            Launch.minecraftHome = previous;
        }
    }
}
