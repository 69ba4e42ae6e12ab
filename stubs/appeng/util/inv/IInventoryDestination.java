// Stand-in for AE2's IInventoryDestination.
package appeng.util.inv;

public interface IInventoryDestination {}
