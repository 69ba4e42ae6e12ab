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
    private int damage;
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

    public boolean func_190926_b() { // isEmpty
        return this.item == null || this.count <= 0;
    }

    public Item func_77973_b() { // getItem
        return this.item;
    }

    public int func_190916_E() { // getCount
        return func_190926_b() ? 0 : this.count;
    }

    public void func_190920_e(int size) { // setCount
        this.count = size;
    }

    public int func_77960_j() { // getMetadata
        return this.damage;
    }

    public int func_77952_i() { // getItemDamage
        return this.damage;
    }

    public int func_77958_k() { // getMaxDamage
        return this.item.func_77612_l();
    }

    public int func_77976_d() { // getMaxStackSize
        return this.item.func_77639_j();
    }

    public NBTTagCompound func_77978_p() { // getTagCompound
        return this.tag;
    }

    public void func_77982_d(NBTTagCompound nbt) { // setTagCompound
        this.tag = nbt;
    }

    public NBTTagList func_77986_q() { // getEnchantmentTagList
        return this.tag != null ? this.tag.func_150295_c("ench", 10) : new NBTTagList();
    }

    public void func_77966_a(Enchantment ench, int level) { // addEnchantment
        if (this.tag == null) this.tag = new NBTTagCompound();
        if (!this.tag.func_150297_b("ench", 9)) this.tag.func_74782_a("ench", new NBTTagList());
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        entry.func_74777_a("lvl", (short) level);
        this.tag.func_150295_c("ench", 10).func_74742_a(entry);
    }

    public String func_82833_r() { // getDisplayName
        return this.item.func_77653_i(this);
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

    @Override
    public String toString() {
        return this.count + "x" + (this.item == null ? "air" : this.item.func_77653_i(this)) + "@" + this.damage;
    }
}
