// Stand-in for AE2's ConfigManager: a machine's settings; a change is handed to the machine.
package appeng.util;

import java.util.EnumMap;
import java.util.Map;

import appeng.api.config.Settings;
import appeng.api.util.IConfigManager;

/**
 * An unregistered setting gives null from getSetting here and putSetting stores it, where AE2
 * throws instead.
 */
public final class ConfigManager implements IConfigManager {
    private final Map<Settings, Enum<?>> settings = new EnumMap<>(Settings.class);
    private final IConfigManagerHost target;

    public ConfigManager(IConfigManagerHost tile) {
        this.target = tile;
    }

    @Override
    public void registerSetting(Settings settingName, Enum<?> defaultValue) {
        this.settings.put(settingName, defaultValue);
    }

    @Override
    public Enum<?> getSetting(Settings settingName) {
        return this.settings.get(settingName);
    }

    @Override
    public Enum<?> putSetting(Settings settingName, Enum<?> newValue) {
        Enum<?> old = this.settings.put(settingName, newValue);
        this.target.updateSetting(this, settingName, newValue);
        return old;
    }
}
