// Stand-in for AE2's InventoryAdaptor, over one slot of an item handler.
package appeng.util;

import appeng.util.inv.IInventoryDestination;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InventoryAdaptor {
    private final IItemHandler handler;
    private final int slot;

    public InventoryAdaptor(IItemHandler handler, int slot) {
        this.handler = handler;
        this.slot = slot;
    }

    /** Both return what did not fit. */
    public ItemStack addItems(ItemStack toBeAdded) { return this.handler.insertItem(this.slot, toBeAdded, false); }
    public ItemStack simulateAdd(ItemStack toBeSimulated) { return this.handler.insertItem(this.slot, toBeSimulated, true); }

    /** Both take up to amount of the held stack when it matches the filter (an empty filter matches anything). */
    public ItemStack removeItems(int amount, ItemStack filter, IInventoryDestination destination) { return remove(amount, filter, false); }
    public ItemStack simulateRemove(int amount, ItemStack filter, IInventoryDestination destination) { return remove(amount, filter, true); }

    /**
     * The destination is ignored here; AE2's item-handler adaptor skips stacks the destination
     * cannot insert.
     */
    private ItemStack remove(int amount, ItemStack filter, boolean simulate) {
        ItemStack held = this.handler.getStackInSlot(this.slot);
        boolean matches = filter.func_190926_b() || ItemStack.func_179545_c(held, filter) && ItemStack.func_77970_a(held, filter);
        return matches ? this.handler.extractItem(this.slot, amount, simulate) : ItemStack.field_190927_a;
    }
}
