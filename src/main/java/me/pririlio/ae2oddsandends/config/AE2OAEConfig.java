/*
 * Binds the mod's settings to Forge's @Config system. Each static field is one category object,
 * and Forge reads and writes the public fields inside it from the config file named after the mod
 * id. ConfigSync copies in-game edits back into these objects. Entries marked RequiresMcRestart
 * are read only at startup, so edits to them apply after a restart. bookTooltip is checked on
 * every tooltip event, so an edit to it applies at once.
 */
package me.pririlio.ae2oddsandends.config;

import static me.pririlio.ae2oddsandends.Tags.MODID;

import net.minecraftforge.common.config.Config;

/**
 * All AE2 Odds & Ends runtime configuration lives here.
 * Entries use numeric key prefixes to keep them in the desired order.
 */
@Config(modid = MODID, name = MODID, category = "")
public class AE2OAEConfig {

    /**
     * The category fields are final, but Forge writes the fields inside each object. Readers
     * should go through these instances each time, unless a value is only needed once at startup.
     */
    @Config.Name("quantum_reserve")
    @Config.LangKey("ae2oddsandends.config.category.quantum_reserve")
    public static final QuantumReserve quantumReserve = new QuantumReserve();

    @Config.Name("supported_upgrades_tooltip")
    @Config.LangKey("ae2oddsandends.config.category.supported_upgrades_tooltip")
    public static final SupportedUpgradesTooltip supportedUpgradesTooltip = new SupportedUpgradesTooltip();

    @Config.Name("fuzzy_interface")
    @Config.LangKey("ae2oddsandends.config.category.fuzzy_interface")
    public static final FuzzyInterface fuzzyInterface = new FuzzyInterface();

    public static class QuantumReserve {
        /**
         * Master switch for this category: MainClass and the book tooltip handler check it
         * together with their more specific flag, so false overrides registerEnchantment and
         * bookTooltip.
         */
        @Config.Name("00_enabled")
        @Config.LangKey("ae2oddsandends.config.quantum_reserve.enabled")
        @Config.Comment({
                "Quantum Reserve feature toggle.",
                "Disables all related mixins, enchantment registration,",
                "tooltip display, and powered-item behavior."
        })
        @Config.RequiresMcRestart
        public boolean enabled = true;

        /**
         * Only read while the enchantment registry event runs; with enabled also true, the
         * enchantment is registered.
         */
        @Config.Name("01_register_enchantment")
        @Config.LangKey("ae2oddsandends.config.quantum_reserve.register_enchantment")
        @Config.Comment({
                "Quantum Reserve enchantment registration.",
                "Disable this to remove the enchantment from the game."
        })
        @Config.RequiresMcRestart
        public boolean registerEnchantment = true;

        @Config.Name("02_apply_capacity_scaling")
        @Config.LangKey("ae2oddsandends.config.quantum_reserve.apply_capacity_scaling")
        @Config.Comment({
                "Quantum Reserve capacity scaling.",
                "Controls the max-energy scaling applied to AE2 powered items."
        })
        @Config.RequiresMcRestart
        public boolean applyCapacityScaling = true;

        @Config.Name("03_clamp_stored_power")
        @Config.LangKey("ae2oddsandends.config.quantum_reserve.clamp_stored_power")
        @Config.Comment({
                "Quantum Reserve stored-power clamping.",
                "Prevents stored energy from remaining above the current maximum."
        })
        @Config.RequiresMcRestart
        public boolean clampStoredPower = true;

        /**
         * Copied once into EnchantmentQuantumReserve when that class loads. Example: 0.5 at level
         * 3 gives a 2.5x multiplier and a 150% bonus. At the limits 5.0 and level 255 it gives
         * 1276x.
         */
        @Config.Name("04_bonus_per_level")
        @Config.LangKey("ae2oddsandends.config.quantum_reserve.bonus_per_level")
        @Config.Comment({
                "Quantum Reserve bonus per level.",
                "0.5 = +50% max energy per level.",
                "1.0 = +100% max energy per level."
        })
        @Config.RangeDouble(min = 0.0, max = 5.0)
        @Config.RequiresMcRestart
        public double bonusPerLevel = 0.5;

        /**
         * Returned directly as the enchantment's maximum level; the range keeps it between 1 and
         * 255.
         */
        @Config.Name("05_max_level")
        @Config.LangKey("ae2oddsandends.config.quantum_reserve.max_level")
        @Config.Comment({
                "Quantum Reserve maximum level.",
                "Sets the highest level the enchantment can reach."
        })
        @Config.RangeInt(min = 1, max = 255)
        @Config.RequiresMcRestart
        public int maxLevel = 5;

        /**
         * Not marked RequiresMcRestart: the tooltip handler reads it on each event, so a change
         * made in the config screen applies immediately after ConfigSync runs.
         */
        @Config.Name("06_book_tooltip")
        @Config.LangKey("ae2oddsandends.config.quantum_reserve.book_tooltip")
        @Config.Comment({
                "Quantum Reserve book tooltip.",
                "Shows the explanatory tooltip on enchanted books."
        })
        public boolean bookTooltip = true;
    }

    public static class SupportedUpgradesTooltip {
        @Config.Name("00_enabled")
        @Config.LangKey("ae2oddsandends.config.supported_upgrades_tooltip.enabled")
        @Config.Comment({
                "Supported Upgrades tooltip toggle.",
                "Shows supported upgrade cards in AE2 item, block, and part tooltips."
        })
        public boolean enabled = true;

        @Config.Name("01_require_shift")
        @Config.LangKey("ae2oddsandends.config.supported_upgrades_tooltip.require_shift")
        @Config.Comment({
                "Supported Upgrades tooltip key requirement.",
                "Only shows the supported-upgrade list while holding Shift."
        })
        public boolean requireShift = true;
    }

    public static class FuzzyInterface {
        @Config.Name("00_enabled")
        @Config.LangKey("ae2oddsandends.config.fuzzy_interface.enabled")
        @Config.Comment({
                "Interface Fuzzy Card support toggle.",
                "Disables all related mixins and interface changes."
        })
        @Config.RequiresMcRestart
        public boolean enabled = true;

        @Config.Name("01_extra_upgrade_slot")
        @Config.LangKey("ae2oddsandends.config.fuzzy_interface.extra_upgrade_slot")
        @Config.Comment({
                "Extra upgrade slot for Interfaces.",
                "Adds a fifth upgrade slot and applies the matching 5-slot GUI texture."
        })
        @Config.RequiresMcRestart
        public boolean extraUpgradeSlot = true;

        /**
         * MainClass registers interface Fuzzy card support in post-init only when this and enabled
         * are both true.
         */
        @Config.Name("02_fuzzy_mode_support")
        @Config.LangKey("ae2oddsandends.config.fuzzy_interface.fuzzy_mode_support")
        @Config.Comment({
                "Fuzzy Card support for Interfaces.",
                "Enables fuzzy comparisons, interface plan handling,",
                "the GUI button, and Fuzzy Card support for Interfaces."
        })
        @Config.RequiresMcRestart
        public boolean fuzzyModeSupport = true;

        @Config.Name("04_ignore_metadata_variants")
        @Config.LangKey("ae2oddsandends.config.fuzzy_interface.ignore_metadata_variants")
        @Config.Comment({
                "Metadata fallback for Interface fuzzy matching.",
                "Allows the Fuzzy Card to match equivalent metadata variants.",
                "This also ignores normal AE2 Fuzzy (durability) matching"
        })
        public boolean ignoreMetadataVariants = true;
    }
}
