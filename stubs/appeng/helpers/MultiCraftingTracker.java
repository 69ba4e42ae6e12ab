// Stand-in for AE2's MultiCraftingTracker: one pending crafting job per interface slot.
package appeng.helpers;

import appeng.api.networking.crafting.ICraftingGrid;
import appeng.api.storage.data.IAEItemStack;
import appeng.util.InventoryAdaptor;

public class MultiCraftingTracker {
    private final IAEItemStack[] jobs;

    public MultiCraftingTracker(int size) {
        this.jobs = new IAEItemStack[size];
    }

    /** Stand-in form: asks the network to craft the amount for slot x unless that slot already waits for a job. */
    public boolean handleCrafting(int x, long itemToCraft, IAEItemStack ais, InventoryAdaptor d, ICraftingGrid cg) {
        // Jobs never clear here, unlike AE2, so each slot asks only once.
        if (ais == null || itemToCraft <= 0 || isBusy(x)) return false;
        this.jobs[x] = ais.copy().setStackSize(itemToCraft);
        cg.beginCraftingJob(this.jobs[x]);
        return true;
    }

    private boolean isBusy(int slot) {
        return this.jobs[slot] != null;
    }
}
