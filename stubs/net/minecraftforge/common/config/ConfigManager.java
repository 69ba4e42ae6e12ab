// Stand-in for Forge's ConfigManager: plain; it remembers which mods' configs it synced.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
    private static final List<String> SYNCED = new ArrayList<>();

    public static void sync(String modid, Config.Type type) {
        // Only records the mod id, while Forge also syncs the fields.
        SYNCED.add(modid);
    }

    /** Stand-in only: the mod ids synced so far, in order. */
    public static List<String> syncedMods() {
        return SYNCED;
    }
}
