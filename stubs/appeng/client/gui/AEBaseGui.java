// Stand-in for AE2's AEBaseGui: no rendering; a bound texture must exist among AE2's assets on the class path.
package appeng.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public abstract class AEBaseGui extends GuiContainer {
    public AEBaseGui(Container container) {
        super(container);
    }

    public abstract void drawFG(int offsetX, int offsetY, int mouseX, int mouseY);

    public abstract void drawBG(int offsetX, int offsetY, int mouseX, int mouseY);

    protected void bindTexture(String file) {
        String path = "assets/appliedenergistics2/textures/" + file;
        if (getClass().getClassLoader().getResource(path) == null) throw new IllegalStateException("Missing texture " + path);
    }
}
