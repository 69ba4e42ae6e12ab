// Stand-in for AE2's ContainerUpgradeable: upgrade slots, and settings loaded from the host on each server tick.
package appeng.container.implementations;

import appeng.api.config.FuzzyMode;
import appeng.api.implementations.IUpgradeableHost;
import appeng.api.parts.IPart;
import appeng.api.util.IConfigManager;
import appeng.container.AEBaseContainer;
import appeng.container.slot.SlotRestrictedInput;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

public class ContainerUpgradeable extends AEBaseContainer {
    private final IUpgradeableHost upgradeable;
    private FuzzyMode fuzzyMode = FuzzyMode.IGNORE_ALL;

    public ContainerUpgradeable(InventoryPlayer ip, IUpgradeableHost te) {
        // Adds only upgrade slots, while AE2 also adds config slots and the player's inventory
        // slots.
        super(ip, te instanceof TileEntity ? (TileEntity) te : null, te instanceof IPart ? (IPart) te : null);
        this.upgradeable = te;
        this.setupUpgrades();
    }

    /** Up to four slots in one column. */
    protected void setupUpgrades() {
        for (int i = 0; i < Math.min(this.availableUpgrades(), 4); i++) {
            this.func_75146_a(new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.UPGRADES,
                    this.upgradeable.getInventoryByName("upgrades"), i, 187, 8 + 18 * i, this.getInventoryPlayer()));
        }
    }

    @Override
    public void func_75142_b() {
        this.loadSettingsFromHost(this.upgradeable.getConfigManager());
        super.func_75142_b();
    }

    /**
     * Empty here, while AE2 reads the fuzzy, redstone and crafting modes from the manager into the
     * container.
     */
    protected void loadSettingsFromHost(IConfigManager cm) {}
    protected IUpgradeableHost getUpgradeable() { return this.upgradeable; }
    public int availableUpgrades() { return 4; }
    public FuzzyMode getFuzzyMode() { return this.fuzzyMode; }
    public void setFuzzyMode(FuzzyMode fuzzyMode) { this.fuzzyMode = fuzzyMode; }
}
