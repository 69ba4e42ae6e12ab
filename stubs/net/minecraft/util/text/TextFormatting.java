// Stand-in for Minecraft's TextFormatting: the colour codes the tooltips use.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only three of Minecraft's colour codes.
     */
    DARK_AQUA('3'), GRAY('7'), GOLD('6');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + this.code;
    }
}
