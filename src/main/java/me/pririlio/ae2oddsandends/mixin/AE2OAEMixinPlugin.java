/*
 * Decides at mixin load time which of the mod's mixins are applied, from two groups of boolean
 * switches read from config/ae2oddsandends.cfg under Launch.minecraftHome. onLoad reads the
 * quantum_reserve and fuzzy_interface categories into two immutable holder objects.
 * shouldApplyMixin then matches each mixin class name against known suffixes and returns the AND
 * of the switches for that name. Both flag fields are null until onLoad has run, so
 * shouldApplyMixin relies on being called after it. The remaining IMixinConfigPlugin hooks do
 * nothing or return null.
 */
package me.pririlio.ae2oddsandends.mixin;

import java.io.File;
import java.util.List;
import java.util.Set;

import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.common.config.Configuration;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class AE2OAEMixinPlugin implements IMixinConfigPlugin {

    /**
     * Set once in onLoad; shouldApplyMixin reads these fields' members directly rather than
     * through the accessors.
     */
    private FuzzyInterfaceFlags fuzzyInterface;
    private QuantumReserveFlags quantumReserve;

    /**
     * Immutable snapshot of the fuzzy_interface category: a master switch plus one switch per
     * sub-feature. shouldApplyMixin only treats a sub-feature as on when enabled is also true.
     */
    private static final class FuzzyInterfaceFlags {
        private final boolean enabled;
        private final boolean extraUpgradeSlot;
        private final boolean fuzzyModeSupport;

        private FuzzyInterfaceFlags(final boolean enabled, final boolean extraUpgradeSlot, final boolean fuzzyModeSupport) {
            this.enabled = enabled;
            this.extraUpgradeSlot = extraUpgradeSlot;
            this.fuzzyModeSupport = fuzzyModeSupport;
        }

        @Override
        public String toString() {
            return "FuzzyInterfaceFlags[" + "enabled=" + this.enabled + ","
                + "extraUpgradeSlot=" + this.extraUpgradeSlot + ","
                + "fuzzyModeSupport=" + this.fuzzyModeSupport + "]";
        }

        /**
         * Folds each boolean in as 0 or 1 with the usual 31 multiplier; with all three true,
         * ((1)*31+1)*31+1 = 993.
         */
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (this.enabled ? 1 : 0);
            result = 31 * result + (this.extraUpgradeSlot ? 1 : 0);
            result = 31 * result + (this.fuzzyModeSupport ? 1 : 0);
            return result;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            // Compares exact classes, so only another FuzzyInterfaceFlags instance can be equal.
            if (other == null || other.getClass() != getClass()) return false;
            final FuzzyInterfaceFlags that = (FuzzyInterfaceFlags) other;
            return that.enabled == this.enabled
                && that.extraUpgradeSlot == this.extraUpgradeSlot
                && that.fuzzyModeSupport == this.fuzzyModeSupport;
        }

        public boolean enabled() {
            return this.enabled;
        }

        public boolean extraUpgradeSlot() {
            return this.extraUpgradeSlot;
        }

        public boolean fuzzyModeSupport() {
            return this.fuzzyModeSupport;
        }
    }

    /**
     * Immutable snapshot of the quantum_reserve category; both power mixins need enabled and
     * registerEnchantment in addition to their own switch.
     */
    private static final class QuantumReserveFlags {
        private final boolean enabled;
        private final boolean registerEnchantment;
        private final boolean applyCapacityScaling;
        private final boolean clampStoredPower;

        private QuantumReserveFlags(final boolean enabled, final boolean registerEnchantment, final boolean applyCapacityScaling, final boolean clampStoredPower) {
            this.enabled = enabled;
            this.registerEnchantment = registerEnchantment;
            this.applyCapacityScaling = applyCapacityScaling;
            this.clampStoredPower = clampStoredPower;
        }

        @Override
        public String toString() {
            return "QuantumReserveFlags[" + "enabled=" + this.enabled + ","
                + "registerEnchantment=" + this.registerEnchantment + ","
                + "applyCapacityScaling=" + this.applyCapacityScaling + ","
                + "clampStoredPower=" + this.clampStoredPower + "]";
        }

        /**
         * Same scheme as the fuzzy flags; with all four true the result is 993*31+1 = 30784.
         */
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (this.enabled ? 1 : 0);
            result = 31 * result + (this.registerEnchantment ? 1 : 0);
            result = 31 * result + (this.applyCapacityScaling ? 1 : 0);
            result = 31 * result + (this.clampStoredPower ? 1 : 0);
            return result;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (other == null || other.getClass() != getClass()) return false;
            final QuantumReserveFlags that = (QuantumReserveFlags) other;
            return that.enabled == this.enabled
                && that.registerEnchantment == this.registerEnchantment
                && that.applyCapacityScaling == this.applyCapacityScaling
                && that.clampStoredPower == this.clampStoredPower;
        }

        public boolean enabled() {
            return this.enabled;
        }

        public boolean registerEnchantment() {
            return this.registerEnchantment;
        }

        public boolean applyCapacityScaling() {
            return this.applyCapacityScaling;
        }

        public boolean clampStoredPower() {
            return this.clampStoredPower;
        }
    }

    /**
     * Each group is read through its own Configuration over the same file. Both fields must be set
     * here before the first shouldApplyMixin call, or that call dereferences null.
     */
    @Override
    public void onLoad(String mixinPackage) {
        this.quantumReserve = readQuantumReserveFlags();
        this.fuzzyInterface = readFuzzyInterfaceFlags();
    }

    @Override
    public String getRefMapperConfig() {
        // Returning null leaves refmap selection to the mixin config itself.
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        // Quantum Reserve mixins depend on the feature and the enchantment being enabled
        if (mixinClassName.endsWith("MixinAEBasePoweredItem_MaxPower")) {
            // Example: with enabled and registerEnchantment true but applyCapacityScaling false,
            // only this mixin is skipped. With registerEnchantment false, both power mixins are
            // skipped whatever the last two switches say.
            return this.quantumReserve.enabled && this.quantumReserve.registerEnchantment && this.quantumReserve.applyCapacityScaling;
        }
        if (mixinClassName.endsWith("MixinAEBasePoweredItem_CurrentPowerClamp")) {
            return this.quantumReserve.enabled && this.quantumReserve.registerEnchantment && this.quantumReserve.clampStoredPower;
        }

        // endsWith tests the tail of the fully qualified mixin name, so any mixin whose name ends
        // with one of these strings is gated the same way.
        if (mixinClassName.endsWith("MixinContainerInterfaceExtraUpgradeSlot")
            || mixinClassName.endsWith("MixinContainerUpgradeableExtraUpgradeSlot")
            || mixinClassName.endsWith("MixinDualityInterfaceExtraUpgradeSlot")) {
            // Turning enabled off disables every mixin in this group regardless of the
            // sub-switches.
            return this.fuzzyInterface.enabled && this.fuzzyInterface.extraUpgradeSlot;
        }

        if (mixinClassName.endsWith("MixinContainerInterfaceFuzzyMode")
            || mixinClassName.endsWith("MixinDualityInterfaceFuzzySupport")) {
            return this.fuzzyInterface.enabled && this.fuzzyInterface.fuzzyModeSupport;
        }

        // The button follows fuzzyModeSupport while the texture follows extraUpgradeSlot, so with
        // only one sub-switch on, exactly one of these two GUI mixins is applied.
        if (mixinClassName.endsWith("MixinGuiInterfaceFuzzyButton")) {
            return this.fuzzyInterface.enabled && this.fuzzyInterface.fuzzyModeSupport;
        }
        if (mixinClassName.endsWith("MixinGuiInterfaceFuzzyTexture")) {
            return this.fuzzyInterface.enabled && this.fuzzyInterface.extraUpgradeSlot;
        }

        // This accessor is gated with the extra-slot mixins, and MultiCraftingTrackerInvoker below
        // with the fuzzy-mode ones.
        if (mixinClassName.endsWith("AEBaseContainerInvoker")) {
            return this.fuzzyInterface.enabled && this.fuzzyInterface.extraUpgradeSlot;
        }

        if (mixinClassName.endsWith("MultiCraftingTrackerInvoker")) {
            return this.fuzzyInterface.enabled && this.fuzzyInterface.fuzzyModeSupport;
        }

        // Any mixin not matched above is applied whatever the config says.
        return true;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Override
    public List<String> getMixins() {
        // Returning null adds no mixins beyond those the config lists.
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    /**
     * A key missing from the file reads as its default of true, so an absent config file turns
     * every Quantum Reserve switch on.
     */
    private static QuantumReserveFlags readQuantumReserveFlags() {
        final File configFile = new File(Launch.minecraftHome, "config/ae2oddsandends.cfg");
        final Configuration cfg = new Configuration(configFile);

        final String category = "quantum_reserve";

        final boolean enabled = cfg.getBoolean("00_enabled", category, true,
            "Master toggle for the entire Quantum Reserve feature.");

        final boolean registerEnchantment = cfg.getBoolean("01_register_enchantment", category, true,
            "Registers the Quantum Reserve enchantment.");

        final boolean applyCapacityScaling = cfg.getBoolean("02_apply_capacity_scaling", category, true,
            "Applies the powered-item max energy scaling behavior for Quantum Reserve.");

        final boolean clampStoredPower = cfg.getBoolean("03_clamp_stored_power", category, true,
            "Clamps stored energy to the current maximum when capacity is reduced.");

        return new QuantumReserveFlags(enabled, registerEnchantment, applyCapacityScaling, clampStoredPower);
    }

    /**
     * Same pattern as readQuantumReserveFlags, for the fuzzy_interface category; each switch
     * defaults to true.
     */
    private static FuzzyInterfaceFlags readFuzzyInterfaceFlags() {
        final File configFile = new File(Launch.minecraftHome, "config/ae2oddsandends.cfg");
        final Configuration cfg = new Configuration(configFile);

        final String category = "fuzzy_interface";

        final boolean enabled = cfg.getBoolean("00_enabled", category, true,
            "Master toggle for the entire Fuzzy Interface feature.");

        final boolean extraUpgradeSlot = cfg.getBoolean("01_extra_upgrade_slot", category, true,
            "Adds a fifth upgrade slot to AE2 interfaces.");

        final boolean fuzzyModeSupport = cfg.getBoolean("02_fuzzy_mode_support", category, true,
            "Enables fuzzy mode support for AE2 interfaces.");

        return new FuzzyInterfaceFlags(enabled, extraUpgradeSlot, fuzzyModeSupport);
    }
}
