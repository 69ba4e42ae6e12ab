// Stand-in for Forge's GuiConfig: the config screen of one mod, no rendering.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final String modID;
    public final String title;

    public GuiConfig(GuiScreen parentScreen, String modid, String title) {
        this.parentScreen = parentScreen;
        this.modID = modid;
        this.title = title;
    }
}
