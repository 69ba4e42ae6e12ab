// Stand-in for AE2's ITickManager.
package appeng.api.networking.ticking;

import appeng.api.networking.IGridNode;

public interface ITickManager {
    boolean wakeDevice(IGridNode node);
}
