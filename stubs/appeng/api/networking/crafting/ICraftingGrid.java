// Stand-in for AE2's ICraftingGrid: crafting jobs asked of the network.
package appeng.api.networking.crafting;

import appeng.api.storage.data.IAEItemStack;

public interface ICraftingGrid {
    /** Stand-in form: starts a job for the item and amount asked. */
    void beginCraftingJob(IAEItemStack craftWhat);

    boolean isRequesting(IAEItemStack what);
}
