// Stand-in for AE2's IUpgradeableHost: a machine with settings, named inventories and upgrade cards.
package appeng.api.implementations;

import appeng.api.config.Upgrades;
import appeng.api.util.IConfigManager;

import net.minecraftforge.items.IItemHandler;

public interface IUpgradeableHost {
    IConfigManager getConfigManager();

    IItemHandler getInventoryByName(String name);

    int getInstalledUpgrades(Upgrades u);
}
