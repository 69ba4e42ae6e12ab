// Stand-in for Minecraft's GuiScreen: size and buttons, no rendering; Shift is a device stand-in a test sets.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiScreen {
    /** The keyboard stand-in: whether a Shift key is held. */
    public static boolean shiftKeyHeld;

    public int field_146294_l; // width
    public int field_146295_m; // height
    protected List<GuiButton> field_146292_n = new ArrayList<>(); // buttonList

    public static boolean func_146272_n() { // isShiftKeyDown
        return shiftKeyHeld;
    }

    public void func_73866_w_() {} // initGui
}
