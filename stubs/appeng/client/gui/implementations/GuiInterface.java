// Stand-in for AE2's GuiInterface: its background follows the installed pattern expansion cards.
package appeng.client.gui.implementations;

import appeng.container.implementations.ContainerInterface;
import appeng.helpers.IInterfaceHost;

import net.minecraft.entity.player.InventoryPlayer;

public class GuiInterface extends GuiUpgradeable {
    public GuiInterface(InventoryPlayer inventoryPlayer, IInterfaceHost te) {
        super(new ContainerInterface(inventoryPlayer, te));
    }

    /**
     * Adds no buttons here, unlike AE2's interface screen, which adds a priority tab and settings
     * buttons.
     */
    @Override
    protected void addButtons() {}

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {}

    @Override
    protected String getBackground() {
        int patternUpgrades = ((ContainerInterface) this.cvb).getPatternUpgrades();
        return patternUpgrades == 0 ? "guis/newinterface.png" : "guis/newinterface" + patternUpgrades + ".png";
    }
}
