// Stand-in for AE2's ItemComparisonHelper: fuzzy comparison by durability.
package appeng.util.helpers;

import appeng.api.config.FuzzyMode;

import net.minecraft.item.ItemStack;

public class ItemComparisonHelper {
    /**
     * Same item; damageable items then match when both lie on the same side of the mode's percent-damaged break
     * point (any damage at all for PERCENT_99, always for IGNORE_ALL); other items need the same metadata.
     */
    public boolean isFuzzyEqualItem(ItemStack a, ItemStack b, FuzzyMode mode) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
        if (a.func_77973_b() != b.func_77973_b()) return false;
        if (!a.func_77973_b().func_77645_m()) return a.func_77960_j() == b.func_77960_j();
        return (percentDamaged(a) > mode.breakPoint) == (percentDamaged(b) > mode.breakPoint);
    }

    private static float percentDamaged(ItemStack stack) {
        return 100f * stack.func_77952_i() / stack.func_77958_k();
    }
}
