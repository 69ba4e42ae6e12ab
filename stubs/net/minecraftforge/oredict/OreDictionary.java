// Stand-in for Forge's OreDictionary: ore names registered for an item and metadata (or any metadata).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final List<String> NAMES = new ArrayList<>();
    private static final List<ItemStack> ORES = new ArrayList<>();

    public static void registerOre(String name, ItemStack ore) {
        NAMES.add(name);
        ORES.add(ore);
    }

    public static int[] getOreIDs(ItemStack stack) {
        // An empty stack is not rejected; Forge throws IllegalArgumentException for it.
        return IntStream.range(0, ORES.size()).filter(i -> ORES.get(i).func_77973_b() == stack.func_77973_b()
                && (ORES.get(i).func_77960_j() == WILDCARD_VALUE || ORES.get(i).func_77960_j() == stack.func_77960_j()))
                .map(i -> NAMES.indexOf(NAMES.get(i))).distinct().toArray();
    }
}
