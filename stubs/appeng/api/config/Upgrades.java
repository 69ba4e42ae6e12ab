// Stand-in for AE2's Upgrades: each card kind and the hosts that take it, with how many.
package appeng.api.config;

import java.util.HashMap;
import java.util.Map;

import appeng.api.definitions.IItemDefinition;

import net.minecraft.item.ItemStack;

public enum Upgrades {
    CAPACITY, FUZZY, REDSTONE, SPEED, INVERTER, CRAFTING, PATTERN_EXPANSION, QUANTUM_LINK, STICKY, MAGNET;

    private final Map<ItemStack, Integer> supportedMax = new HashMap<>();

    public Map<ItemStack, Integer> getSupported() {
        return this.supportedMax;
    }

    public void registerItem(IItemDefinition item, int maxSupported) {
        item.maybeStack(1).ifPresent(stack -> registerItem(stack, maxSupported));
    }

    public void registerItem(ItemStack stack, int maxSupported) {
        if (!stack.func_190926_b()) this.supportedMax.put(stack, maxSupported);
    }
}
