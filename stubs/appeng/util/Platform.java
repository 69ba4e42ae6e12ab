// Stand-in for AE2's Platform: NBT access, item comparison, and network moves paid for with power.
package appeng.util;

import appeng.api.config.Actionable;
import appeng.api.networking.energy.IEnergySource;
import appeng.api.networking.security.IActionSource;
import appeng.api.storage.IMEInventory;
import appeng.api.storage.data.IAEStack;
import appeng.util.helpers.ItemComparisonHelper;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Platform {
    private static final ItemComparisonHelper ITEM_COMPARISONS = new ItemComparisonHelper();

    public static ItemComparisonHelper itemComparisons() {
        return ITEM_COMPARISONS;
    }

    public static NBTTagCompound openNbtData(ItemStack i) {
        if (i.func_77978_p() == null) i.func_77982_d(new NBTTagCompound());
        return i.func_77978_p();
    }

    /** Takes as much of the request as the cell holds and the power pays for (one unit an item); null when none. */
    public static <T extends IAEStack<T>> T poweredExtraction(IEnergySource energy, IMEInventory<T> cell, T request, IActionSource src) {
        T possible = cell.extractItems(request.copy(), Actionable.SIMULATE, src);
        long amount = possible == null ? 0 : power(energy, possible.getStackSize());
        return amount <= 0 ? null : cell.extractItems(possible.setStackSize(amount), Actionable.MODULATE, src);
    }

    /** Stores as much of the input as the power pays for and returns what is left, or null. */
    public static <T extends IAEStack<T>> T poweredInsert(IEnergySource energy, IMEInventory<T> cell, T input, IActionSource src) {
        long amount = power(energy, input.getStackSize());
        T refused = amount <= 0 ? null : cell.injectItems(input.copy().setStackSize(amount), Actionable.MODULATE, src);
        long left = input.getStackSize() - amount + (refused == null ? 0 : refused.getStackSize());
        return left == 0 ? null : input.copy().setStackSize(left);
    }

    /** Draws the power for up to that many items and returns for how many it was there. */
    private static long power(IEnergySource energy, long items) {
        long paid = Math.min(items, (long) energy.extractAEPower(items, Actionable.SIMULATE));
        energy.extractAEPower(paid, Actionable.MODULATE);
        return paid;
    }
}
