// Stand-in for Minecraft's GuiContainer: places the GUI in the middle of the screen, no rendering.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public class GuiContainer extends GuiScreen {
    public Container field_147002_h; // inventorySlots
    protected int field_146999_f = 176; // xSize
    protected int field_147000_g = 166; // ySize
    protected int field_147003_i; // guiLeft
    protected int field_147009_r; // guiTop

    public GuiContainer(Container inventorySlotsIn) {
        this.field_147002_h = inventorySlotsIn;
    }

    @Override
    public void func_73866_w_() {
        // Unlike Minecraft, this does not set the player's open container.
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }
}
