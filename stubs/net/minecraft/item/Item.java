// Stand-in for Minecraft's Item: a plain display name, stack limit and durability.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private String name = "";
    private int maxStackSize = 64;
    private int maxDamage;

    public Item func_77655_b(String key) { // setTranslationKey; the stand-in keeps a plain display name
        this.name = key;
        return this;
    }

    public Item func_77625_d(int maxStackSize) { // setMaxStackSize
        this.maxStackSize = maxStackSize;
        return this;
    }

    public Item func_77656_e(int maxDamageIn) { // setMaxDamage
        this.maxDamage = maxDamageIn;
        return this;
    }

    public int func_77639_j() { // getItemStackLimit
        return this.maxStackSize;
    }

    public int func_77612_l() { // getMaxDamage
        return this.maxDamage;
    }

    public boolean func_77645_m() { // isDamageable
        return this.maxDamage > 0;
    }

    public String func_77653_i(ItemStack stack) { // getItemStackDisplayName
        return this.name;
    }
}
