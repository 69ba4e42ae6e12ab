// Stand-in for AE2's IUpgradeModule: an item that is an upgrade card.
package appeng.api.implementations.items;

import appeng.api.config.Upgrades;

import net.minecraft.item.ItemStack;

public interface IUpgradeModule {
    Upgrades getType(ItemStack itemstack);
}
