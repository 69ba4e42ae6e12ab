// Stand-in for AE2's AppEngInternalInventory: item slots that tell their owner of each change.
package appeng.tile.inventory;

import java.util.Arrays;

import appeng.util.inv.IAEAppEngInventory;
import appeng.util.inv.InvOperation;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class AppEngInternalInventory implements IItemHandlerModifiable {
    private final IAEAppEngInventory owner;
    private final ItemStack[] stacks;
    private final int maxStack;

    public AppEngInternalInventory(IAEAppEngInventory inventory, int size) {
        this(inventory, size, 64);
    }

    public AppEngInternalInventory(IAEAppEngInventory inventory, int size, int maxStack) {
        this.owner = inventory;
        this.stacks = new ItemStack[size];
        this.maxStack = maxStack;
        Arrays.fill(this.stacks, ItemStack.field_190927_a);
    }

    @Override public int getSlots() { return this.stacks.length; }
    @Override public ItemStack getStackInSlot(int slot) { return this.stacks[slot]; }
    @Override public int getSlotLimit(int slot) { return this.maxStack; }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        ItemStack old = this.stacks[slot];
        this.stacks[slot] = stack;
        this.owner.onChangeInventory(this, slot, InvOperation.SET, old, stack);
    }

    /** Adds to an empty slot or to a stack of the same item, metadata and tag; returns what did not fit. */
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // Accepts any item the stack rules allow, while AE2's inventory can also carry a filter
        // that refuses items.
        ItemStack held = this.stacks[slot];
        boolean fits = held.func_190926_b() || ItemStack.func_179545_c(held, stack) && ItemStack.func_77970_a(held, stack);
        int moved = fits ? Math.min(stack.func_190916_E(), Math.min(this.maxStack, stack.func_77976_d()) - held.func_190916_E()) : 0;
        if (moved <= 0) return stack;
        if (!simulate) {
            this.stacks[slot] = resized(stack, held.func_190916_E() + moved);
            this.owner.onChangeInventory(this, slot, InvOperation.INSERT, ItemStack.field_190927_a, resized(stack, moved));
        }
        return resized(stack, stack.func_190916_E() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack held = this.stacks[slot];
        ItemStack taken = resized(held, Math.min(amount, held.func_190916_E()));
        if (!simulate && !taken.func_190926_b()) {
            this.stacks[slot] = resized(held, held.func_190916_E() - taken.func_190916_E());
            this.owner.onChangeInventory(this, slot, InvOperation.EXTRACT, taken, ItemStack.field_190927_a);
        }
        return taken;
    }

    private static ItemStack resized(ItemStack stack, int count) {
        if (count <= 0 || stack.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(count);
        return copy;
    }
}
