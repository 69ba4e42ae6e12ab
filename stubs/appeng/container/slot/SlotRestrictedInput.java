// Stand-in for AE2's SlotRestrictedInput.
package appeng.container.slot;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraftforge.items.IItemHandler;

public class SlotRestrictedInput extends Slot {
    /**
     * Ignores the placeable type, which AE2 checks items against.
     */
    public SlotRestrictedInput(PlacableItemType valid, IItemHandler inv, int invSlot, int x, int y, InventoryPlayer p) {
        super(invSlot, x, y);
    }

    public Slot setNotDraggable() {
        return this;
    }

    public enum PlacableItemType { UPGRADES }
}
