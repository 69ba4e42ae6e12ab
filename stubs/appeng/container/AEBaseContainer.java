// Stand-in for AE2's AEBaseContainer.
package appeng.container;

import appeng.api.parts.IPart;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;

public abstract class AEBaseContainer extends Container {
    private final InventoryPlayer invPlayer;

    /**
     * Drops the tile and part, which AE2's container keeps.
     */
    public AEBaseContainer(InventoryPlayer ip, TileEntity myTile, IPart myPart) {
        this.invPlayer = ip;
    }

    public InventoryPlayer getInventoryPlayer() {
        return this.invPlayer;
    }
}
