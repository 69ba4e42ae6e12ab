// Stand-in for Minecraft's Enchantment: name, level bounds, and lookup by the numeric id the registry gave.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    protected String field_77350_z; // name

    protected Enchantment(Rarity rarityIn, EnumEnchantmentType typeIn, EntityEquipmentSlot[] slots) {}

    public static Enchantment func_185262_c(int id) { // getEnchantmentByID
        return ForgeRegistries.ENCHANTMENTS.getValue(id);
    }

    public static int func_185258_b(Enchantment enchantment) { // getEnchantmentID
        return ForgeRegistries.ENCHANTMENTS.getID(enchantment);
    }

    public Enchantment func_77322_b(String enchName) { // setName
        this.field_77350_z = enchName;
        return this;
    }

    public String func_77320_a() { // getName
        return "enchantment." + this.field_77350_z;
    }

    public int func_77325_b() { // getMaxLevel
        return 1;
    }

    public boolean func_92089_a(ItemStack stack) { // canApply
        return true;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return func_92089_a(stack);
    }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
