// Stand-in for AE2's IMEInventory.
package appeng.api.storage;

import appeng.api.config.Actionable;
import appeng.api.networking.security.IActionSource;
import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IItemList;

public interface IMEInventory<T extends IAEStack<T>> {
    /** Returns what was not stored, or null. */
    T injectItems(T input, Actionable type, IActionSource src);

    /** Returns what was taken, or null. */
    T extractItems(T request, Actionable mode, IActionSource src);

    IItemList<T> getAvailableItems(IItemList<T> out);
}
