// Stand-in for AE2's IInterfaceHost: the block or part that holds an interface.
package appeng.helpers;

import appeng.api.implementations.IUpgradeableHost;

public interface IInterfaceHost extends IUpgradeableHost {
    DualityInterface getInterfaceDuality();
}
