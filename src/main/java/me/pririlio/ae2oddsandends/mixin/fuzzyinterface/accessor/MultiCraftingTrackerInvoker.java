package me.pririlio.ae2oddsandends.mixin.fuzzyinterface.accessor;

import appeng.helpers.MultiCraftingTracker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Accessor mixin so other mixins can query whether a {@link MultiCraftingTracker}'s
 * slot is busy.
 */
@Mixin(value = MultiCraftingTracker.class, remap = false)
public interface MultiCraftingTrackerInvoker {
    /**
     * Calls the target's own isBusy through Mixin's generated invoker; the prefixed name keeps it
     * from clashing with members of MultiCraftingTracker.
     */
    @Invoker("isBusy")
    boolean ae2oddsandends$invokeIsBusy(int slot);
}
