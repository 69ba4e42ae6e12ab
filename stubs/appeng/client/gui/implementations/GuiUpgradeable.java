// Stand-in for AE2's GuiUpgradeable.
package appeng.client.gui.implementations;

import appeng.client.gui.AEBaseGui;
import appeng.client.gui.widgets.GuiImgButton;
import appeng.container.implementations.ContainerUpgradeable;

public class GuiUpgradeable extends AEBaseGui {
    protected final ContainerUpgradeable cvb;
    protected GuiImgButton fuzzyMode;

    public GuiUpgradeable(ContainerUpgradeable te) {
        super(te);
        this.cvb = te;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.addButtons();
    }

    /**
     * Empty here, while AE2 adds its redstone, fuzzy and crafting mode buttons in this method.
     */
    protected void addButtons() {}

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {}

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        this.bindTexture(this.getBackground());
    }

    protected String getBackground() {
        return "guis/bus.png";
    }
}
