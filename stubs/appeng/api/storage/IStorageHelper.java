// Stand-in for AE2's IStorageHelper.
package appeng.api.storage;

import appeng.api.storage.data.IAEStack;

public interface IStorageHelper {
    <T extends IAEStack<T>, C extends IStorageChannel<T>> C getStorageChannel(Class<C> channel);
}
