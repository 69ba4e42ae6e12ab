// Stand-in for AE2's ContainerInterface.
package appeng.container.implementations;

import appeng.api.config.Upgrades;
import appeng.api.util.IConfigManager;
import appeng.helpers.DualityInterface;
import appeng.helpers.IInterfaceHost;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerInterface extends ContainerUpgradeable {
    private final DualityInterface myDuality;

    /**
     * Adds no pattern, config or storage slots, unlike AE2's interface container.
     */
    public ContainerInterface(InventoryPlayer ip, IInterfaceHost te) {
        super(ip, te);
        this.myDuality = te.getInterfaceDuality();
    }

    @Override
    public int availableUpgrades() {
        return 4;
    }

    /** The interface's own settings; none of them matter to the stand-in. */
    @Override
    protected void loadSettingsFromHost(IConfigManager cm) {}

    public int getPatternUpgrades() {
        return this.myDuality.getInstalledUpgrades(Upgrades.PATTERN_EXPANSION);
    }
}
