// Stand-in for Minecraft's GuiButton: a position, no rendering.
package net.minecraft.client.gui;

public class GuiButton {
    public int field_146128_h; // x
    public int field_146129_i; // y

    /**
     * The id and text are dropped here; Minecraft's GuiButton keeps both.
     */
    public GuiButton(int buttonId, int x, int y, String buttonText) {
        this.field_146128_h = x;
        this.field_146129_i = y;
    }
}
