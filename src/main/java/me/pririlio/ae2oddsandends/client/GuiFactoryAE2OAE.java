package me.pririlio.ae2oddsandends.client;

import java.util.Set;

import me.pririlio.ae2oddsandends.Tags;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;

/**
 * Named by the @Mod annotation's guiFactory, so the mod list's Config button opens Forge's screen for
 * AE2OAEConfig; ConfigSync then copies the edited values into the config fields.
 */
public class GuiFactoryAE2OAE implements IModGuiFactory {
    @Override
    public void initialize(Minecraft minecraftInstance) {}

    @Override
    public boolean hasConfigGui() {
        // Returning true is what lets the mod list's Config button open this screen.
        return true;
    }

    @Override
    public GuiScreen createConfigGui(GuiScreen parentScreen) {
        // The mod id selects which mod's config the screen lists; the parent is kept so leaving
        // the screen returns to it.
        return new GuiConfig(parentScreen, Tags.MODID, Tags.MODNAME);
    }

    /**
     * No in-game options screen categories.
     */
    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        return null;
    }
}
