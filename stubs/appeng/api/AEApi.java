// Stand-in for AE2's AEApi: the entry point to its API.
package appeng.api;

import appeng.core.Api;

public final class AEApi {
    private static final IAppEngApi INSTANCE = new Api();

    public static IAppEngApi instance() {
        return INSTANCE;
    }
}
