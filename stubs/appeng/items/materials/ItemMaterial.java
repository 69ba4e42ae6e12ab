// Stand-in for AE2's material item, as far as its upgrade cards go: each card item knows its kind.
package appeng.items.materials;

import appeng.api.config.Upgrades;
import appeng.api.implementations.items.IUpgradeModule;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemMaterial extends Item implements IUpgradeModule {
    private final Upgrades type;

    /**
     * Each card kind is its own item here; AE2 uses one material item told apart by damage value.
     */
    public ItemMaterial(Upgrades type) {
        this.type = type;
    }

    @Override
    public Upgrades getType(ItemStack itemstack) {
        return this.type;
    }
}
