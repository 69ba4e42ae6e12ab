// Stand-in for AE2's ME network and its storage, energy, tick and crafting caches: one item store, power to spare.
package appeng.me;

import appeng.api.config.Actionable;
import appeng.api.networking.IGridNode;
import appeng.api.networking.crafting.ICraftingGrid;
import appeng.api.networking.energy.IEnergyGrid;
import appeng.api.networking.security.IActionSource;
import appeng.api.networking.storage.IStorageGrid;
import appeng.api.networking.ticking.ITickManager;
import appeng.api.storage.IMEMonitor;
import appeng.api.storage.IStorageChannel;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IItemList;
import appeng.util.item.ItemList;

public class Grid implements IStorageGrid, IEnergyGrid, ITickManager, ICraftingGrid, IMEMonitor<IAEItemStack> {
    private final IItemList<IAEItemStack> items = new ItemList();
    private final IItemList<IAEItemStack> craftingJobs = new ItemList();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends IAEStack<T>> IMEMonitor<T> getInventory(IStorageChannel<T> channel) {
        return (IMEMonitor<T>) this;
    }

    /**
     * Always supplies the full amount asked, while AE2's grid gives only what its stored power
     * covers.
     */
    @Override public double extractAEPower(double amt, Actionable mode) { return amt; }
    @Override public boolean wakeDevice(IGridNode node) { return node != null; }
    @Override public void beginCraftingJob(IAEItemStack craftWhat) { this.craftingJobs.add(craftWhat); }
    @Override public boolean isRequesting(IAEItemStack what) { return this.craftingJobs.findPrecise(what) != null; }

    @Override
    public IAEItemStack injectItems(IAEItemStack input, Actionable type, IActionSource src) {
        // Accepts everything and never returns a remainder, unlike AE2 storage, which returns what
        // did not fit.
        if (type == Actionable.MODULATE) this.items.add(input);
        return null;
    }

    @Override
    public IAEItemStack extractItems(IAEItemStack request, Actionable mode, IActionSource src) {
        IAEItemStack held = this.items.findPrecise(request);
        long amount = held == null ? 0 : Math.min(held.getStackSize(), request.getStackSize());
        if (amount <= 0) return null;
        if (mode == Actionable.MODULATE) held.setStackSize(held.getStackSize() - amount);
        return held.copy().setStackSize(amount);
    }

    @Override
    public IItemList<IAEItemStack> getAvailableItems(IItemList<IAEItemStack> out) {
        for (IAEItemStack stack : this.items) out.add(stack);
        return out;
    }
}
