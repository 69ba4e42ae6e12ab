// Stand-in for AE2's IAEItemStack.
package appeng.api.storage.data;

import net.minecraft.item.ItemStack;

public interface IAEItemStack extends IAEStack<IAEItemStack> {
    ItemStack createItemStack();

    ItemStack getDefinition();

    boolean isSameType(ItemStack otherStack);

    boolean sameOre(IAEItemStack is);

    ItemStack getCachedItemStack(long stackSize);

    void setCachedItemStack(ItemStack itemStack);
}
