/*
 * Adds fuzzy matching to the ME interface's stocking logic. Construction registers a FUZZY_MODE
 * setting. Changing that setting, or changing the upgrade inventory, recomputes the plans for
 * slots 0 to 8 and wakes the grid tick. updatePlan turns each config request and stored stack into
 * a requireWork entry, and usePlan carries out one slot's entry against the network. With a fuzzy
 * card installed, both methods use storedRequestEquals to decide which stored stack or network
 * item can stand in for the request.
 */
package me.pririlio.ae2oddsandends.mixin.fuzzyinterface;

import appeng.api.AEApi;
import appeng.api.config.FuzzyMode;
import appeng.api.config.Settings;
import appeng.api.config.Upgrades;
import appeng.api.networking.energy.IEnergyGrid;
import appeng.api.networking.security.IActionSource;
import appeng.api.storage.IMEInventory;
import appeng.api.storage.channels.IItemStorageChannel;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;
import appeng.api.util.IConfigManager;
import appeng.helpers.DualityInterface;
import appeng.helpers.IInterfaceHost;
import appeng.helpers.MultiCraftingTracker;
import appeng.me.GridAccessException;
import appeng.me.helpers.AENetworkProxy;
import appeng.parts.automation.UpgradeInventory;
import appeng.tile.inventory.AppEngInternalAEInventory;
import appeng.tile.inventory.AppEngInternalInventory;
import appeng.util.ConfigManager;
import appeng.util.InventoryAdaptor;
import appeng.util.Platform;
import appeng.util.inv.InvOperation;
import appeng.util.item.AEItemStack;

import com.google.common.primitives.Ints;

import me.pririlio.ae2oddsandends.config.AE2OAEConfig;
import me.pririlio.ae2oddsandends.mixin.fuzzyinterface.accessor.MultiCraftingTrackerInvoker;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DualityInterface.class, remap = false)
public abstract class MixinDualityInterfaceFuzzySupport {
    /**
     * Per-slot plan that updatePlan writes. The sign decides what usePlan does: a positive size
     * fetches that many from the network, a negative size exports that many, and null means no
     * work.
     */
    @Shadow @Final private IAEItemStack[] requireWork;
    @Shadow @Final private AENetworkProxy gridProxy;
    @Shadow @Final private IActionSource interfaceRequestSource;
    @Shadow @Final private ConfigManager cm;
    @Shadow @Final private AppEngInternalAEInventory config;
    @Shadow @Final private AppEngInternalInventory storage;
    @Shadow @Final private UpgradeInventory upgrades;
    @Shadow @Final private MultiCraftingTracker craftingTracker;

    /**
     * Reassigned at the start of each usePlan pass from the grid's item storage. Insertion,
     * extraction and the available-items listing all go through it.
     */
    @Shadow private IMEInventory<IAEItemStack> destination;
    @Shadow private int isWorking;

    @Shadow public abstract int getInstalledUpgrades(Upgrades upgrade);
    @Shadow public abstract IConfigManager getConfigManager();
    @Shadow private boolean handleCrafting(int slot, InventoryAdaptor d, IAEItemStack itemStack) { throw new AssertionError(); }
    @Shadow private InventoryAdaptor getAdaptor(int slot) { throw new AssertionError(); }

    @Inject(method = "<init>", at = @At("TAIL"), require = 1)
    private void ae2oddsandends$registerFuzzyMode(final AENetworkProxy networkProxy,
                                                  final IInterfaceHost host,
                                                  final CallbackInfo ci) {
        // IGNORE_ALL is the default, so getSetting for FUZZY_MODE has a value before the player
        // ever changes it. Both storedRequestEquals and the container sync read it.
        this.cm.registerSetting(Settings.FUZZY_MODE, FuzzyMode.IGNORE_ALL);
    }

    @Inject(method = "updateSetting", at = @At("TAIL"), require = 1)
    private void ae2oddsandends$refreshPlansWhenFuzzyModeChanges(final IConfigManager manager,
                                                                 final Enum settingName,
                                                                 final Enum newValue,
                                                                 final CallbackInfo ci) {
        // Only fuzzy mode changes trigger a replan, because the mode decides which stored variants
        // count as matching a request.
        if (settingName == Settings.FUZZY_MODE) {
            this.ae2oddsandends$refreshPlansAndWake();
        }
    }

    @Inject(method = "onChangeInventory", at = @At("TAIL"), require = 1)
    private void ae2oddsandends$refreshPlansWhenUpgradeInventoryChanges(final IItemHandler inv,
                                                                        final int slot,
                                                                        final InvOperation mc,
                                                                        final ItemStack removed,
                                                                        final ItemStack added,
                                                                        final CallbackInfo ci) {
        // Adding or removing a fuzzy card switches storedRequestEquals between exact and fuzzy
        // matching, so every plan is rebuilt. Other inventories are left to the original handler,
        // which has already run.
        if (inv == this.upgrades) {
            this.ae2oddsandends$refreshPlansAndWake();
        }
    }

    /**
     * @reason Apply fuzzy interface matching and recompute requirements correctly when fuzzy mode changes stored-representative selection.
     */
    @Overwrite
    private void updatePlan(final int slot) {
        IAEItemStack req = this.config.getAEStackInSlot(slot);

        // A request of zero or fewer items is cleared from the config and then treated as no
        // request, so any stored items get exported.
        if (req != null && req.getStackSize() <= 0) {
            this.config.setStackInSlot(slot, ItemStack.field_190927_a);
            req = null;
        }

        final ItemStack is = this.storage.getStackInSlot(slot);

        // No request but items in storage: the plan is the stored stack with its size negated,
        // which makes usePlan push all of it to the network.
        if (req == null && !is.func_190926_b()) {
            final IAEItemStack work = AEApi.instance().storage().getStorageChannel(IItemStorageChannel.class).createStack(is);
            this.requireWork[slot] = work == null ? null : work.setStackSize(-work.getStackSize());
        } else if (req != null) {
            // With a request and is.func_190926_b() true, the whole request is copied as a fetch.
            if (is.func_190926_b()) {
                this.requireWork[slot] = req.copy();
            } else if (this.ae2oddsandends$storedRequestEquals(req, is)) {
                if (req.getStackSize() != is.func_190916_E()) {
                    // Example: a request of 64 with 40 stored gives +24 of the basis type, while
                    // 70 stored gives -6 and exports the surplus. Under fuzzy matching the basis
                    // is the stored variant, so the top-up and trim act on the item already in the
                    // slot.
                    final IAEItemStack basis = this.ae2oddsandends$getRepresentativeStack(req, is);
                    this.requireWork[slot] = basis.copy();
                    this.requireWork[slot].setStackSize(req.getStackSize() - is.func_190916_E());
                } else {
                    this.requireWork[slot] = null;
                }
            } else {
                // A stored stack that does not match is exported whole. Once the slot's storage
                // has changed, updatePlan turns the request into a fetch.
                final IAEItemStack work = AEApi.instance().storage().getStorageChannel(IItemStorageChannel.class).createStack(is);
                this.requireWork[slot] = work == null ? null : work.setStackSize(-work.getStackSize());
            }
        } else {
            this.requireWork[slot] = null;
        }
    }

    /**
     * @reason Apply AE2 fuzzy matching so compatible inventory variants can satisfy injection and extraction requirements.
     */
    @Overwrite
    private boolean usePlan(final int slot, final IAEItemStack itemStack) {
        // Carries out one slot's plan and returns true when items moved or the plan must be
        // rebuilt. isWorking holds the slot for the whole pass.
        final InventoryAdaptor adaptor = this.getAdaptor(slot);

        this.isWorking = slot;
        boolean changed = false;

        try {
            this.destination = this.gridProxy.getStorage()
                    .getInventory(AEApi.instance().storage().getStorageChannel(IItemStorageChannel.class));

            final IEnergyGrid energy = this.gridProxy.getEnergy();

            // Export. For a plan of -10, the slot must be able to give 10 and the network is
            // offered 10. If the network hands back 3 it did not accept, only 7 are removed from
            // the slot.
            if (itemStack.getStackSize() < 0) {
                IAEItemStack toStore = itemStack.copy();
                toStore.setStackSize(-toStore.getStackSize());

                long diff = toStore.getStackSize();

                // If the slot cannot give the full amount, the pass ends with changed set so the
                // plan is rebuilt.
                final ItemStack canExtract = adaptor.simulateRemove((int) diff, toStore.getDefinition(), null);
                if (canExtract.func_190926_b() || canExtract.func_190916_E() < diff) {
                    changed = true;
                    throw new GridAccessException();
                }

                toStore = Platform.poweredInsert(energy, this.destination, toStore, this.interfaceRequestSource);

                if (toStore != null) {
                    diff -= toStore.getStackSize();
                }

                if (diff != 0) {
                    changed = true;
                    final ItemStack removed = adaptor.removeItems((int) diff, ItemStack.field_190927_a, null);
                    if (removed.func_190926_b()) {
                        throw new IllegalStateException("bad attempt at managing inventory. ( removeItems )");
                    }
                }
            }

            // When the crafting tracker reports the slot busy (through the invoker), crafting
            // handling replaces fetching for this pass. An export done above still counts as a
            // change.
            if (((MultiCraftingTrackerInvoker) this.craftingTracker).ae2oddsandends$invokeIsBusy(slot)) {
                changed = this.handleCrafting(slot, adaptor, itemStack) || changed;
            } else {
                if (itemStack.getStackSize() > 0) {
                    final ItemStack canAdd = itemStack.getCachedItemStack(itemStack.getStackSize());
                    // Before fetching, the slot must be able to take the whole amount. Any
                    // remainder is cached on the stack and the pass ends as changed, so the plan
                    // is recomputed.
                    final ItemStack remainder = adaptor.simulateAdd(canAdd);

                    if (!remainder.func_190926_b()) {
                        itemStack.setCachedItemStack(remainder);
                        changed = true;
                        throw new GridAccessException();
                    }

                    final IItemList<IAEItemStack> list = this.destination.getAvailableItems(
                            AEApi.instance().storage().getStorageChannel(IItemStorageChannel.class).createList());

                    // An exact match in the network listing always takes priority over fuzzy
                    // candidates. If extraction yields nothing and that item is craftable,
                    // crafting is requested instead.
                    final IAEItemStack exact = list.findPrecise(itemStack);
                    if (exact != null) {
                        IAEItemStack acquired = Platform.poweredExtraction(energy, this.destination, itemStack, this.interfaceRequestSource);

                        if (acquired != null) {
                            changed = true;
                            final ItemStack extractedStack = acquired.createItemStack();
                            extractedStack.func_190920_e(Ints.saturatedCast(acquired.getStackSize()));
                            final ItemStack failed = adaptor.addItems(extractedStack);
                            if (!failed.func_190926_b()) {
                                throw new IllegalStateException("bad attempt at managing inventory. ( addItems )");
                            }
                        } else {
                            if (exact.isCraftable()) {
                                itemStack.setCachedItemStack(canAdd);
                                changed = this.handleCrafting(slot, adaptor, itemStack) || changed;
                            }
                        }

                        if (acquired == null) {
                            itemStack.setCachedItemStack(canAdd);
                        }
                    } else {
                        // The fuzzy lookup runs only with a fuzzy card installed and
                        // storedInSlot.func_190926_b() true. When the slot already holds a match,
                        // updatePlan plans for that exact variant, which findPrecise looks for
                        // above.
                        final ItemStack storedInSlot = this.storage.getStackInSlot(slot);
                        if (storedInSlot.func_190926_b() && this.ae2oddsandends$fuzzyEnabled()) {
                            // With no matching candidate in the network, crafting of the requested
                            // stack is attempted instead.
                            final IAEItemStack fuzzyCandidate = this.ae2oddsandends$findFuzzyCandidate(list, itemStack);

                            if (fuzzyCandidate != null) {
                                final IAEItemStack extractRequest = fuzzyCandidate.copy();
                                // The request keeps the candidate's type but the planned amount.
                                // For a plan of 16, the request asks for 16 of the first matching
                                // variant, and whatever amount arrives is added to the slot.
                                extractRequest.setStackSize(itemStack.getStackSize());
                                IAEItemStack acquired = Platform.poweredExtraction(energy, this.destination, extractRequest, this.interfaceRequestSource);

                                if (acquired != null) {
                                    changed = true;
                                    final ItemStack extractedStack = acquired.createItemStack();
                                    extractedStack.func_190920_e(Ints.saturatedCast(acquired.getStackSize()));
                                    final ItemStack failed = adaptor.addItems(extractedStack);
                                    if (!failed.func_190926_b()) {
                                        throw new IllegalStateException("bad attempt at managing inventory. ( addItems )");
                                    }
                                } else if (fuzzyCandidate.isCraftable()) {
                                    // Crafting receives the original requested stack, not the
                                    // candidate, because itemStack is what handleCrafting is
                                    // given.
                                    itemStack.setCachedItemStack(canAdd);
                                    changed = this.handleCrafting(slot, adaptor, itemStack) || changed;
                                }

                                if (acquired == null) {
                                    itemStack.setCachedItemStack(canAdd);
                                }
                            } else {
                                itemStack.setCachedItemStack(canAdd);
                                changed = this.handleCrafting(slot, adaptor, itemStack) || changed;
                            }
                        }
                    }
                }
            }
        } catch (final GridAccessException ignored) {
            // Retry next tick.
        }

        // Any change, including the remainder and short-extract exits, rebuilds this slot's plan
        // from the new storage contents.
        if (changed) {
            this.updatePlan(slot);
        }

        // Reached both after normal completion and after the caught GridAccessException.
        this.isWorking = -1;
        return changed;
    }

    @Unique
    private void ae2oddsandends$refreshPlansAndWake() {
        // Replans slots 0 through 8, then wakes the node so the grid ticks it again. A missing
        // grid only skips the wake.
        for (int i = 0; i < 9; i++) {
            this.updatePlan(i);
        }
        try {
            this.gridProxy.getTick().wakeDevice(this.gridProxy.getNode());
        } catch (final GridAccessException ignored) {}
    }

    @Unique
    private boolean ae2oddsandends$fuzzyEnabled() {
        // Any number of fuzzy cards above zero turns fuzzy matching on; the matching mode itself
        // comes from the FUZZY_MODE setting.
        return this.getInstalledUpgrades(Upgrades.FUZZY) > 0;
    }

    @Unique
    private IAEItemStack ae2oddsandends$getRepresentativeStack(final IAEItemStack request, final ItemStack stored) {
        // With fuzzy matching on and a matching stored stack, the stored variant becomes the
        // plan's type. Otherwise, including when fuzzy matching is off, the request's own type is
        // used.
        if (this.ae2oddsandends$fuzzyEnabled()) {
            final IAEItemStack storedAe = AEItemStack.fromItemStack(stored);
            if (storedAe != null && this.ae2oddsandends$storedRequestEquals(request, stored)) {
                return storedAe;
            }
        }

        return request;
    }

    @Unique
    private boolean ae2oddsandends$storedRequestEquals(final IAEItemStack request, final ItemStack stored) {
        // Without a fuzzy card, only the exact type counts.
        if (!this.ae2oddsandends$fuzzyEnabled()) {
            return request.isSameType(stored);
        }

        // With a card, three tests run in order and the first success wins: AE2's fuzzy comparison
        // under the current mode, then an equal func_77973_b when ignoreMetadataVariants is set,
        // then sameOre.
        final ItemStack requestStack = request.getDefinition();
        final FuzzyMode mode = (FuzzyMode) this.getConfigManager().getSetting(Settings.FUZZY_MODE);
        if (Platform.itemComparisons().isFuzzyEqualItem(requestStack, stored, mode)) {
            return true;
        }

        if (AE2OAEConfig.fuzzyInterface.ignoreMetadataVariants
                && requestStack.func_77973_b() == stored.func_77973_b()) {
            return true;
        }

        // A null conversion counts as no match.
        final IAEItemStack storedAe = AEItemStack.fromItemStack(stored);
        return storedAe != null && request.sameOre(storedAe);
    }

    @Unique
    private IAEItemStack ae2oddsandends$findFuzzyCandidate(final IItemList<IAEItemStack> list, final IAEItemStack requested) {
        // Walks the listing in its own order and returns the first match. When several variants
        // match, the choice follows list order, not the amount stored.
        for (final IAEItemStack candidate : list) {
            if (candidate != null && this.ae2oddsandends$storedRequestEquals(requested, candidate.getDefinition())) {
                return candidate;
            }
        }

        return null;
    }

}
