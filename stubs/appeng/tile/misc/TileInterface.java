// Stand-in for AE2's interface block entity: holds one interface and its network proxy.
package appeng.tile.misc;

import appeng.api.AEApi;
import appeng.api.config.Upgrades;
import appeng.api.util.IConfigManager;
import appeng.helpers.DualityInterface;
import appeng.helpers.IInterfaceHost;
import appeng.me.helpers.AENetworkProxy;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.items.IItemHandler;

/**
 * A plain TileEntity here, while AE2's interface block also saves and loads its interface through
 * NBT.
 */
public class TileInterface extends TileEntity implements IInterfaceHost {
    private final AENetworkProxy proxy = new AENetworkProxy(AEApi.instance().definitions().blocks().iface().maybeStack(1).orElse(ItemStack.field_190927_a));
    private final DualityInterface duality = new DualityInterface(this.proxy, this);

    public AENetworkProxy getProxy() { return this.proxy; }
    @Override public DualityInterface getInterfaceDuality() { return this.duality; }
    @Override public IConfigManager getConfigManager() { return this.duality.getConfigManager(); }
    @Override public IItemHandler getInventoryByName(String name) { return this.duality.getInventoryByName(name); }
    @Override public int getInstalledUpgrades(Upgrades u) { return this.duality.getInstalledUpgrades(u); }
}
