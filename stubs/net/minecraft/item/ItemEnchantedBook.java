// Stand-in for Minecraft's ItemEnchantedBook: its stored enchantments.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemEnchantedBook extends Item {
    public static NBTTagList func_92110_g(ItemStack stack) { // getEnchantments
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null ? tag.func_150295_c("StoredEnchantments", 10) : new NBTTagList();
    }
}
