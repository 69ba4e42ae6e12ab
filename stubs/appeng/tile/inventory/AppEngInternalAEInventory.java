// Stand-in for AE2's AppEngInternalAEInventory: config slots holding an item kind and an amount, no real items.
package appeng.tile.inventory;

import appeng.api.storage.data.IAEItemStack;
import appeng.util.inv.IAEAppEngInventory;
import appeng.util.inv.InvOperation;
import appeng.util.item.AEItemStack;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class AppEngInternalAEInventory implements IItemHandlerModifiable {
    private final IAEAppEngInventory te;
    private final IAEItemStack[] inv;

    public AppEngInternalAEInventory(IAEAppEngInventory te, int s) {
        this.te = te;
        this.inv = new IAEItemStack[s];
    }

    public IAEItemStack getAEStackInSlot(int var1) {
        return this.inv[var1];
    }

    @Override
    public void setStackInSlot(int slot, ItemStack newItemStack) {
        ItemStack old = getStackInSlot(slot);
        this.inv[slot] = AEItemStack.fromItemStack(newItemStack);
        this.te.onChangeInventory(this, slot, InvOperation.SET, old, newItemStack);
    }

    @Override public ItemStack getStackInSlot(int slot) { return this.inv[slot] == null ? ItemStack.field_190927_a : this.inv[slot].createItemStack(); }
    @Override public int getSlots() { return this.inv.length; }
    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return stack; }
    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { return ItemStack.field_190927_a; }
    @Override public int getSlotLimit(int slot) { return Integer.MAX_VALUE; }
}
