// Stand-in for AE2's IAppEngApi.
package appeng.api;

import appeng.api.definitions.IDefinitions;
import appeng.api.storage.IStorageHelper;

/**
 * Only two accessors here, while AE2's interface also declares registries and more.
 */
public interface IAppEngApi {
    IDefinitions definitions();

    IStorageHelper storage();
}
