// Stand-in for AE2's AEItemStack: an item kind (a one-item definition stack) with a long amount.
package appeng.util.item;

import java.util.Arrays;

import appeng.api.storage.data.IAEItemStack;

import com.google.common.primitives.Ints;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * No equals or hashCode is defined here, so two of these stacks compare by identity, while AE2's
 * AEItemStack compares them by item type.
 */
public final class AEItemStack implements IAEItemStack {
    private final ItemStack definition;
    private long stackSize;
    private boolean craftable;
    private ItemStack cached;

    private AEItemStack(ItemStack definition, long stackSize, boolean craftable) {
        this.definition = definition;
        this.stackSize = stackSize;
        this.craftable = craftable;
    }

    public static AEItemStack fromItemStack(ItemStack stack) {
        if (stack.func_190926_b()) return null;
        ItemStack definition = stack.func_77946_l();
        definition.func_190920_e(1);
        return new AEItemStack(definition, stack.func_190916_E(), false);
    }

    @Override public long getStackSize() { return this.stackSize; }
    @Override public boolean isCraftable() { return this.craftable; }
    @Override public IAEItemStack copy() { return new AEItemStack(this.definition, this.stackSize, this.craftable); }
    @Override public ItemStack getDefinition() { return this.definition; }
    @Override public void setCachedItemStack(ItemStack itemStack) { this.cached = itemStack; }

    @Override
    public IAEItemStack setStackSize(long stackSize) {
        this.stackSize = stackSize;
        return this;
    }

    @Override
    public IAEItemStack setCraftable(boolean isCraftable) {
        this.craftable = isCraftable;
        return this;
    }

    /** Same item, metadata and tag. */
    @Override
    public boolean isSameType(ItemStack otherStack) {
        return !otherStack.func_190926_b() && ItemStack.func_179545_c(this.definition, otherStack) && ItemStack.func_77970_a(this.definition, otherStack);
    }

    /** Shares an ore dictionary name. */
    @Override
    public boolean sameOre(IAEItemStack is) {
        int[] theirs = OreDictionary.getOreIDs(is.getDefinition());
        return Arrays.stream(OreDictionary.getOreIDs(this.definition)).anyMatch(id -> Arrays.stream(theirs).anyMatch(other -> other == id));
    }

    @Override
    public ItemStack createItemStack() {
        ItemStack stack = this.definition.func_77946_l();
        stack.func_190920_e(Ints.saturatedCast(this.stackSize));
        return stack;
    }

    /** The stack set aside by setCachedItemStack, else a new one, of the given size. */
    @Override
    public ItemStack getCachedItemStack(long size) {
        ItemStack stack = this.cached != null ? this.cached : this.definition.func_77946_l();
        this.cached = null;
        stack.func_190920_e(Ints.saturatedCast(size));
        return stack;
    }
}
