// Stand-in for AE2's AEBasePoweredItem: a tool with a fixed power capacity, its stored power kept in NBT.
package appeng.items.tools.powered.powersink;

import appeng.api.config.Actionable;
import appeng.util.Platform;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class AEBasePoweredItem extends Item {
    private static final String CURRENT_POWER_NBT_KEY = "internalCurrentPower";
    private final double powerCapacity;

    public AEBasePoweredItem(double powerCapacity) {
        this.powerCapacity = powerCapacity;
        func_77625_d(1);
    }

    public double getAEMaxPower(ItemStack is) {
        return this.powerCapacity;
    }

    public double getAECurrentPower(ItemStack is) {
        return Platform.openNbtData(is).func_74769_h(CURRENT_POWER_NBT_KEY);
    }

    /** Charges the stack up to its maximum and returns what did not fit. */
    public double injectAEPower(ItemStack is, double amount, Actionable mode) {
        double stored = getAECurrentPower(is);
        double accepted = Math.max(0, Math.min(amount, getAEMaxPower(is) - stored));
        if (mode == Actionable.MODULATE) Platform.openNbtData(is).func_74780_a(CURRENT_POWER_NBT_KEY, stored + accepted);
        return amount - accepted;
    }
}
