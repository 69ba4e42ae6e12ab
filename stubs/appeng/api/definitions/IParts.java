// Stand-in for AE2's IParts: the interface part only.
package appeng.api.definitions;

public interface IParts {
    IItemDefinition iface();
}
