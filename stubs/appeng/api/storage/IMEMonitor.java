// Stand-in for AE2's IMEMonitor.
package appeng.api.storage;

import appeng.api.storage.data.IAEStack;

public interface IMEMonitor<T extends IAEStack<T>> extends IMEInventory<T> {}
