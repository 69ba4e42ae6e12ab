// Stand-in for AE2's UpgradeInventory: slots of one card each, counted by kind.
package appeng.parts.automation;

import appeng.api.config.Upgrades;
import appeng.api.implementations.items.IUpgradeModule;
import appeng.tile.inventory.AppEngInternalInventory;
import appeng.util.inv.IAEAppEngInventory;

import net.minecraft.item.ItemStack;

public class UpgradeInventory extends AppEngInternalInventory {
    /**
     * Accepts any item in its slots, while AE2 refuses non-cards and cards past each kind's limit.
     */
    public UpgradeInventory(IAEAppEngInventory parent, int s) {
        super(parent, s, 1);
    }

    public int getInstalledUpgrades(Upgrades u) {
        int installed = 0;
        for (int slot = 0; slot < getSlots(); slot++) {
            ItemStack card = getStackInSlot(slot);
            if (!card.func_190926_b() && card.func_77973_b() instanceof IUpgradeModule
                    && ((IUpgradeModule) card.func_77973_b()).getType(card) == u) installed += card.func_190916_E();
        }
        return installed;
    }
}
