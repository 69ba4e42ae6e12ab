// Stand-in for Forge's Loader: answers from the mods that the start loaded.
package net.minecraftforge.fml.common;

import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {
    private static final Set<String> MODS = new LinkedHashSet<>();

    public static boolean isModLoaded(String modname) {
        return MODS.contains(modname);
    }

    /** Stand-in only: the start, or a test setting a game up, marks a mod as present or absent. */
    public static void setModLoaded(String modid, boolean loaded) {
        if (loaded) MODS.add(modid);
        else MODS.remove(modid);
    }
}
