/*
 * Points the interface screen's background at the fuzzy interface texture by swapping both string
 * constants in getBackground, one with the .png suffix and one without. With require = 1 on each,
 * applying the mixin fails if either literal is missing.
 */
package me.pririlio.ae2oddsandends.mixin.fuzzyinterface;

import appeng.client.gui.implementations.GuiInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(value = GuiInterface.class, remap = false)
public abstract class MixinGuiInterfaceFuzzyTexture {
    @ModifyConstant(method = "getBackground", constant = @Constant(stringValue = "guis/newinterface.png"), require = 1)
    private String ae2oddsandends$replaceBaseInterfaceTexture(final String original) {
        return "guis/newfuzzyinterface.png";
    }

    @ModifyConstant(method = "getBackground", constant = @Constant(stringValue = "guis/newinterface"), require = 1)
    private String ae2oddsandends$replaceInterfaceTexturePrefix(final String original) {
        return "guis/newfuzzyinterface";
    }
}
