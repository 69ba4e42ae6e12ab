/*
 * After the interface container loads its settings from the host, copies the host's FUZZY_MODE
 * value into the container's fuzzy mode. The interface screen's fuzzy button reads that value on
 * every foreground draw.
 */
package me.pririlio.ae2oddsandends.mixin.fuzzyinterface;

import appeng.api.config.FuzzyMode;
import appeng.api.config.Settings;
import appeng.api.util.IConfigManager;
import appeng.container.implementations.ContainerInterface;
import appeng.container.implementations.ContainerUpgradeable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ContainerInterface.class, remap = false)
public abstract class MixinContainerInterfaceFuzzyMode {
    /**
     * Runs at TAIL so the copy follows the settings that the original method has already loaded.
     */
    @Inject(method = "loadSettingsFromHost", at = @At("TAIL"), require = 1)
    private void ae2oddsandends$syncFuzzyMode(final IConfigManager cm, final CallbackInfo ci) {
        ((ContainerUpgradeable) (Object) this).setFuzzyMode((FuzzyMode) cm.getSetting(Settings.FUZZY_MODE));
    }
}
