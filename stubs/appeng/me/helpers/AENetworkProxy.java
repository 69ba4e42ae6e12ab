// Stand-in for AE2's AENetworkProxy: a device's way to its ME network, which throws when there is none.
package appeng.me.helpers;

import appeng.api.networking.IGridNode;
import appeng.api.networking.crafting.ICraftingGrid;
import appeng.api.networking.energy.IEnergyGrid;
import appeng.api.networking.storage.IStorageGrid;
import appeng.api.networking.ticking.ITickManager;
import appeng.me.Grid;
import appeng.me.GridAccessException;

import net.minecraft.item.ItemStack;

public class AENetworkProxy implements IGridNode {
    private final ItemStack visual;
    private Grid grid;

    public AENetworkProxy(ItemStack visual) {
        this.visual = visual;
    }

    /** Stand-in only: connects the device to a network, or to none. */
    public void setGrid(Grid grid) {
        this.grid = grid;
    }

    private Grid grid() throws GridAccessException {
        if (this.grid == null) throw new GridAccessException();
        return this.grid;
    }

    public ItemStack getMachineRepresentation() { return this.visual; }
    /**
     * The proxy serves as its own node here, while AE2 returns a separate grid node.
     */
    public IGridNode getNode() { return this; }
    public IStorageGrid getStorage() throws GridAccessException { return grid(); }
    public IEnergyGrid getEnergy() throws GridAccessException { return grid(); }
    public ITickManager getTick() throws GridAccessException { return grid(); }
    public ICraftingGrid getCrafting() throws GridAccessException { return grid(); }
}
