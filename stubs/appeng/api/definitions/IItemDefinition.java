// Stand-in for AE2's IItemDefinition.
package appeng.api.definitions;

import java.util.Optional;

import net.minecraft.item.ItemStack;

/**
 * Only maybeStack here, while AE2's interface also declares maybeItem, isSameAs and more.
 */
public interface IItemDefinition {
    Optional<ItemStack> maybeStack(int stackSize);
}
