// Stand-in for AE2's IGridNode: a device's place in the ME network.
package appeng.api.networking;

public interface IGridNode {}
