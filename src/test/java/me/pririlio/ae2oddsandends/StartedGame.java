package me.pririlio.ae2oddsandends;

import java.util.List;

import net.minecraftforge.fml.common.GameStart;

/**
 * The game, started once per test run as the example starts it, with AE2 beside the mod.
 */
public final class StartedGame {
    private static List<Object> mods;

    private StartedGame() {}

    public static synchronized MainClass mod() throws Exception {
        if (mods == null) mods = GameStart.start("appliedenergistics2");
        return (MainClass) mods.get(0);
    }
}
