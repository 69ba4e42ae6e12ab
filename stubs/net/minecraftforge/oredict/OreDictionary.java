// Stand-in for Forge's OreDictionary: ore names registered for item and metadata.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final List<String> NAMES = new ArrayList<>();
    private static final List<ItemStack> STACKS = new ArrayList<>();

    public static void registerOre(String name, ItemStack ore) {
        NAMES.add(name);
        STACKS.add(ore);
    }

    public static int[] getOreIDs(ItemStack stack) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < STACKS.size(); i++) {
            ItemStack ore = STACKS.get(i);
            if (ore.func_77973_b() == stack.func_77973_b() && !names.contains(NAMES.get(i))
                    && (ore.func_77960_j() == WILDCARD_VALUE || ore.func_77960_j() == stack.func_77960_j())) names.add(NAMES.get(i));
        }
        return names.stream().mapToInt(NAMES::indexOf).toArray();
    }
}
