// Stand-in for AE2's IBlocks: the interface block only.
package appeng.api.definitions;

public interface IBlocks {
    ITileDefinition iface();
}
