// Stand-in for Minecraft's Items: the one vanilla item the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;

public class Items {
    /**
     * Stacks to 64 here; Minecraft's enchanted book stacks to one.
     */
    public static final Item field_151134_bR = new ItemEnchantedBook().func_77655_b("Enchanted Book"); // ENCHANTED_BOOK
}
