package me.pririlio.ae2oddsandends;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.GameStart;

/**
 * The game, started once per test run as the example starts it, with AE2 beside the mod.
 */
public final class StartedGame {
    /**
     * Shared by every test class, so the game starts at most once per JVM.
     */
    private static List<Object> mods;

    private StartedGame() {}

    /**
     * Synchronized so that two test classes starting at the same time cannot start the game twice.
     */
    public static synchronized MainClass mod() throws Exception {
        if (mods == null) mods = GameStart.start("appliedenergistics2");
        // The first loaded mod is taken to be this mod's main class.
        return (MainClass) mods.get(0);
    }

    /** The lines that the subscribers add when the stack is hovered. */
    public static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // This posts on the global bus, so every registered tooltip subscriber adds its lines, not
        // just one feature's.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }
}
