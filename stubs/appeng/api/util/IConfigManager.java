// Stand-in for AE2's IConfigManager.
package appeng.api.util;

import appeng.api.config.Settings;

public interface IConfigManager {
    void registerSetting(Settings settingName, Enum<?> defaultValue);

    Enum<?> getSetting(Settings settingName);

    Enum<?> putSetting(Settings settingName, Enum<?> newValue);
}
