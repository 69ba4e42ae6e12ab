// Stand-in for AE2's DualityInterface: an ME interface's config, storage and upgrade inventories, settings and tick.
package appeng.helpers;

import appeng.api.config.Upgrades;
import appeng.api.networking.IGridNode;
import appeng.api.networking.security.IActionSource;
import appeng.api.storage.IMEInventory;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.util.IConfigManager;
import appeng.me.GridAccessException;
import appeng.me.helpers.AENetworkProxy;
import appeng.parts.automation.StackUpgradeInventory;
import appeng.parts.automation.UpgradeInventory;
import appeng.tile.inventory.AppEngInternalAEInventory;
import appeng.tile.inventory.AppEngInternalInventory;
import appeng.util.ConfigManager;
import appeng.util.IConfigManagerHost;
import appeng.util.InventoryAdaptor;
import appeng.util.inv.IAEAppEngInventory;
import appeng.util.inv.InvOperation;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class DualityInterface implements IAEAppEngInventory, IConfigManagerHost {
    private final IAEItemStack[] requireWork = new IAEItemStack[9];
    private final AENetworkProxy gridProxy;
    private final IActionSource interfaceRequestSource = new IActionSource() {};
    private final ConfigManager cm = new ConfigManager(this);
    private final AppEngInternalAEInventory config = new AppEngInternalAEInventory(this, 9);
    private final AppEngInternalInventory storage = new AppEngInternalInventory(this, 9);
    private final UpgradeInventory upgrades;
    private final MultiCraftingTracker craftingTracker = new MultiCraftingTracker(9);
    private IMEInventory<IAEItemStack> destination;
    private int isWorking = -1;

    /**
     * Registers no settings, while AE2 registers its blocking and interface-terminal settings in
     * this constructor.
     */
    public DualityInterface(AENetworkProxy networkProxy, IInterfaceHost ih) {
        this.gridProxy = networkProxy;
        this.upgrades = new StackUpgradeInventory(networkProxy.getMachineRepresentation(), this, 4);
    }

    public IConfigManager getConfigManager() {
        return this.cm;
    }

    public int getInstalledUpgrades(Upgrades u) {
        return this.upgrades.getInstalledUpgrades(u);
    }

    public IItemHandler getInventoryByName(String name) {
        // Gives null for "patterns" as for any unknown name, while AE2 also serves its pattern
        // inventory under that name.
        return "config".equals(name) ? this.config : "storage".equals(name) ? this.storage : "upgrades".equals(name) ? this.upgrades : null;
    }

    @Override
    public void updateSetting(IConfigManager manager, Enum settingName, Enum newValue) {}

    @Override
    public void onChangeInventory(IItemHandler inv, int slot, InvOperation mc, ItemStack removed, ItemStack added) {
        // A slot under work is planned again once its work ends.
        if (this.isWorking != slot && (inv == this.config || inv == this.storage)) this.updatePlan(slot);
    }

    /** Plain in the stand-in: the mod overwrites it. */
    private void updatePlan(int slot) {}

    /** Plain in the stand-in: the mod overwrites it. */
    private boolean usePlan(int slot, IAEItemStack itemStack) {
        return false;
    }

    private InventoryAdaptor getAdaptor(int slot) {
        return new InventoryAdaptor(this.storage, slot);
    }

    private boolean handleCrafting(int x, InventoryAdaptor d, IAEItemStack itemStack) {
        try {
            if (this.getInstalledUpgrades(Upgrades.CRAFTING) > 0 && itemStack != null) {
                return this.craftingTracker.handleCrafting(x, itemStack.getStackSize(), itemStack, d, this.gridProxy.getCrafting());
            }
        } catch (GridAccessException ignored) {
            // No network, no crafting.
        }
        return false;
    }

    /** The network's tick: works each slot whose plan asks for items to move; true when something moved. */
    public boolean tickingRequest(IGridNode node, int ticksSinceLastCall) {
        // Returns a plain flag here, while AE2 first checks that the network is active and returns
        // a tick rate.
        boolean worked = false;
        for (int slot = 0; slot < 9; slot++) if (this.requireWork[slot] != null) worked |= this.usePlan(slot, this.requireWork[slot]);
        return worked;
    }
}
