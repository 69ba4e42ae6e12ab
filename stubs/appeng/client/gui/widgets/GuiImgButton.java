// Stand-in for AE2's GuiImgButton: a setting button and its shown value, no rendering.
package appeng.client.gui.widgets;

import net.minecraft.client.gui.GuiButton;

public class GuiImgButton extends GuiButton {
    private final Enum buttonSetting;
    private Enum currentValue;

    public GuiImgButton(int x, int y, Enum idx, Enum val) {
        super(0, x, y, "");
        this.buttonSetting = idx;
        this.currentValue = val;
    }

    public void set(Enum e) {
        this.currentValue = e;
    }

    public Enum getSetting() {
        return this.buttonSetting;
    }

    public Enum getCurrentValue() {
        return this.currentValue;
    }
}
