/*
 * Replaces the upgradeable container's upgrade slot layout with a single column of up to five
 * slots. Each slot is backed by the same index of the host's "upgrades" inventory. How many slots
 * appear comes from availableUpgrades(), which the interface container raises to 5. The interface
 * logic's upgrade inventory is also sized to 5 elsewhere in this document, so all five indexes
 * exist for it. Other containers keep their own counts.
 */
package me.pririlio.ae2oddsandends.mixin.fuzzyinterface;

import appeng.api.implementations.IUpgradeableHost;
import appeng.api.parts.IPart;
import appeng.container.AEBaseContainer;
import appeng.container.implementations.ContainerUpgradeable;
import appeng.container.slot.SlotRestrictedInput;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.items.IItemHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ContainerUpgradeable.class, remap = false)
public abstract class MixinContainerUpgradeableExtraUpgradeSlot extends AEBaseContainer {
    /**
     * This constructor only satisfies AEBaseContainer's constructor at compile time; the target
     * class keeps its own constructors.
     */
    protected MixinContainerUpgradeableExtraUpgradeSlot(final InventoryPlayer inventoryPlayer,
                                                        final TileEntity myTile,
                                                        final IPart myPart) {
        super(inventoryPlayer, myTile, myPart);
    }

    @Shadow protected abstract IUpgradeableHost getUpgradeable();

    @Shadow public abstract int availableUpgrades();

    /**
     * @reason Lay out up to five upgrade slots.
     */
    @Overwrite
    protected void setupUpgrades() {
        // Every slot shares this handler, and slot n reads index n. The inventory must therefore
        // hold at least availableUpgrades() slots, up to 5.
        final IItemHandler upgrades = this.getUpgradeable().getInventoryByName("upgrades");

        // Slot n is added only when availableUpgrades() exceeds n, so a count of 3 yields slots 0
        // to 2. Each slot is not draggable and sits at x 187, with y stepping by 18 from 8 to 80.
        if (this.availableUpgrades() > 0) {
            this.func_75146_a(
                    new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.UPGRADES, upgrades, 0, 187, 8, this.getInventoryPlayer()).setNotDraggable());
        }

        if (this.availableUpgrades() > 1) {
            this.func_75146_a(
                    new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.UPGRADES, upgrades, 1, 187, 26, this.getInventoryPlayer()).setNotDraggable());
        }

        if (this.availableUpgrades() > 2) {
            this.func_75146_a(
                    new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.UPGRADES, upgrades, 2, 187, 44, this.getInventoryPlayer()).setNotDraggable());
        }

        if (this.availableUpgrades() > 3) {
            this.func_75146_a(
                    new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.UPGRADES, upgrades, 3, 187, 62, this.getInventoryPlayer()).setNotDraggable());
        }

        if (this.availableUpgrades() > 4) {
            this.func_75146_a(
                    new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.UPGRADES, upgrades, 4, 187, 80, this.getInventoryPlayer()).setNotDraggable());
        }
    }
}
