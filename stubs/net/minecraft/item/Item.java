// Stand-in for Minecraft's Item: a plain display name, stack limit and durability.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private String name = "";
    private int maxStackSize = 64;
    private int maxDamage;

    /** setTranslationKey; the stand-in keeps it as the plain display name. */
    public Item func_77655_b(String key) {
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

    public int func_77639_j() { return this.maxStackSize; } // getItemStackLimit
    public int func_77612_l() { return this.maxDamage; } // getMaxDamage
    /**
     * Only the durability counts here; Minecraft also requires no subtypes or a stack limit of
     * one.
     */
    public boolean func_77645_m() { return this.maxDamage > 0; } // isDamageable
    public String func_77653_i(ItemStack stack) { return this.name; } // getItemStackDisplayName
}
