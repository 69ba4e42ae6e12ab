// Stand-in for Minecraft's ItemStack: item, count, damage (metadata) and tag.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null); // EMPTY

    private final Item item;
    private int count;
    /**
     * Fixed once the stack is built, while Minecraft lets a stack's damage change afterwards.
     */
    private final int damage;
    private NBTTagCompound tag;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn;
        this.count = amount;
        this.damage = meta;
    }

    public boolean func_190926_b() { return this.item == null || this.count <= 0; } // isEmpty
    /**
     * For the empty stack this gives null, while Minecraft gives the air item.
     */
    public Item func_77973_b() { return this.item; } // getItem
    public int func_190916_E() { return func_190926_b() ? 0 : this.count; } // getCount
    public void func_190920_e(int size) { this.count = size; } // setCount
    public int func_77960_j() { return this.damage; } // getMetadata
    public int func_77952_i() { return this.damage; } // getItemDamage
    public int func_77958_k() { return this.item.func_77612_l(); } // getMaxDamage
    public int func_77976_d() { return this.item.func_77639_j(); } // getMaxStackSize
    public NBTTagCompound func_77978_p() { return this.tag; } // getTagCompound
    public void func_77982_d(NBTTagCompound nbt) { this.tag = nbt; } // setTagCompound
    /**
     * Any custom name in the tag is ignored here, while Minecraft shows the display Name tag first
     * when present.
     */
    public String func_82833_r() { return this.item.func_77653_i(this); } // getDisplayName

    public NBTTagList func_77986_q() { // getEnchantmentTagList
        return this.tag != null ? this.tag.func_150295_c("ench", 10) : new NBTTagList();
    }

    public void func_77966_a(Enchantment ench, int level) { // addEnchantment
        NBTTagList list = func_77986_q();
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        entry.func_74777_a("lvl", (short) level);
        list.func_74742_a(entry);
        if (this.tag == null) this.tag = new NBTTagCompound();
        this.tag.func_74782_a("ench", list);
    }

    public ItemStack func_77946_l() { // copy
        ItemStack copy = new ItemStack(this.item, this.count, this.damage);
        if (this.tag != null) copy.tag = this.tag.func_74737_b();
        return copy;
    }

    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB) { // areItemsEqual
        if (stackA.func_190926_b() || stackB.func_190926_b()) return stackA.func_190926_b() && stackB.func_190926_b();
        return stackA.item == stackB.item && stackA.damage == stackB.damage;
    }

    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) { // areItemStackTagsEqual
        return Objects.equals(stackA.tag, stackB.tag);
    }
}
