/*
 * Adds a fuzzy mode button to the interface screen and keeps it showing the container's current
 * fuzzy mode. The button is stored in the fuzzyMode field inherited from GuiUpgradeable, and the
 * host-side value reaches the container through loadSettingsFromHost.
 */
package me.pririlio.ae2oddsandends.mixin.fuzzyinterface;

import appeng.api.config.FuzzyMode;
import appeng.api.config.Settings;
import appeng.client.gui.implementations.GuiInterface;
import appeng.client.gui.implementations.GuiUpgradeable;
import appeng.client.gui.widgets.GuiImgButton;
import appeng.container.implementations.ContainerUpgradeable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = GuiInterface.class, remap = false)
public abstract class MixinGuiInterfaceFuzzyButton extends GuiUpgradeable {
    protected MixinGuiInterfaceFuzzyButton(final ContainerUpgradeable container) {
        super(container);
    }

    @Inject(method = "addButtons", at = @At("TAIL"), require = 1)
    private void ae2oddsandends$addFuzzyButton(final CallbackInfo ci) {
        // The button is placed 18 pixels left of field_147003_i and 62 below field_147009_r. It
        // shows IGNORE_ALL until drawFG first syncs it.
        this.fuzzyMode = new GuiImgButton(this.field_147003_i - 18, this.field_147009_r + 62, Settings.FUZZY_MODE, FuzzyMode.IGNORE_ALL);
        this.field_146292_n.add(this.fuzzyMode);
    }

    @Inject(method = "drawFG", at = @At("TAIL"), require = 1)
    private void ae2oddsandends$syncFuzzyButtonState(final int offsetX,
                                                     final int offsetY,
                                                     final int mouseX,
                                                     final int mouseY,
                                                     final CallbackInfo ci) {
        // Skipped while fuzzyMode is null. Otherwise the button mirrors cvb's fuzzy mode on every
        // foreground draw, so a value loaded from the host appears without a click.
        if (this.fuzzyMode != null) {
            this.fuzzyMode.set(this.cvb.getFuzzyMode());
        }
    }
}
