// Stand-in for AE2's IAEStack.
package appeng.api.storage.data;

public interface IAEStack<T extends IAEStack<T>> {
    long getStackSize();

    T setStackSize(long stackSize);

    boolean isCraftable();

    T setCraftable(boolean isCraftable);

    T copy();
}
