// Stand-in for AE2's StackUpgradeInventory: the upgrade slots of the machine the stack shows.
package appeng.parts.automation;

import appeng.util.inv.IAEAppEngInventory;

import net.minecraft.item.ItemStack;

public class StackUpgradeInventory extends UpgradeInventory {
    /**
     * The stack is ignored, so no per-card limit applies, unlike AE2.
     */
    public StackUpgradeInventory(ItemStack stack, IAEAppEngInventory inventory, int s) {
        super(inventory, s);
    }
}
