// Stand-in for Minecraft's Enchantment: name, level bounds, and lookup by the numeric id the registry gave.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    protected String field_77350_z; // name

    protected Enchantment(Rarity rarityIn, EnumEnchantmentType typeIn, EntityEquipmentSlot[] slots) {}

    public static Enchantment func_185262_c(int id) { return ForgeRegistries.ENCHANTMENTS.getValue(id); } // getEnchantmentByID
    public static int func_185258_b(Enchantment enchantment) { return ForgeRegistries.ENCHANTMENTS.getID(enchantment); } // getEnchantmentID
    public String func_77320_a() { return "enchantment." + this.field_77350_z; } // getName
    public int func_77325_b() { return 1; } // getMaxLevel
    /**
     * Always true here, while Minecraft checks the item against the enchantment type, which this
     * constructor ignores.
     */
    public boolean func_92089_a(ItemStack stack) { return true; } // canApply
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return func_92089_a(stack); }

    public Enchantment func_77322_b(String enchName) { // setName
        this.field_77350_z = enchName;
        return this;
    }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
