// Stand-in for AE2's ItemList: one entry per item kind, amounts added up; iteration skips empty, uncraftable entries.
package appeng.util.item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;

public final class ItemList implements IItemList<IAEItemStack> {
    private final List<IAEItemStack> entries = new ArrayList<>();

    @Override
    public void add(IAEItemStack option) {
        if (option == null) return;
        IAEItemStack entry = findPrecise(option);
        if (entry == null) {
            this.entries.add(option.copy());
        } else {
            entry.setStackSize(entry.getStackSize() + option.getStackSize());
            entry.setCraftable(entry.isCraftable() || option.isCraftable());
        }
    }

    @Override
    public IAEItemStack findPrecise(IAEItemStack i) {
        for (IAEItemStack entry : this.entries) if (entry.isSameType(i.getDefinition())) return entry;
        return null;
    }

    @Override
    public Iterator<IAEItemStack> iterator() {
        // Entries with a negative amount are skipped here, where AE2 iterates any entry whose
        // amount is not zero.
        return this.entries.stream().filter(e -> e.getStackSize() > 0 || e.isCraftable()).iterator();
    }
}
