// Stand-in for Forge's ItemTooltipEvent: the hovered stack and its tooltip lines.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemTooltipEvent extends Event {
    private final ItemStack itemStack;
    private final List<String> toolTip;

    /**
     * No player or tooltip flag here; Forge's event extends PlayerEvent.
     */
    public ItemTooltipEvent(ItemStack itemStack, List<String> toolTip) {
        this.itemStack = itemStack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() {
        return this.itemStack;
    }

    public List<String> getToolTip() {
        return this.toolTip;
    }
}
