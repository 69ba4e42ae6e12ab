/*
 * Checks the config screen path from the mod list, and checks that only this mod's config-change
 * events are synced. The first test follows the guiFactory name on MainClass's @Mod annotation
 * through reflection, as the mod list does. The second posts a change event for another mod and
 * one for this mod, and watches ConfigManager's list of synced ids.
 */
package me.pririlio.ae2oddsandends.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import me.pririlio.ae2oddsandends.StartedGame;
import me.pririlio.ae2oddsandends.Tags;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.Test;

class ConfigScreenTest {
    @Test
    void modListOpensThisModsConfigScreen() throws Exception {
        // The factory class comes from the annotation string, so a wrong guiFactory value fails at
        // Class.forName.
        String factoryName = StartedGame.mod().getClass().getAnnotation(Mod.class).guiFactory();
        IModGuiFactory factory = (IModGuiFactory) Class.forName(factoryName).getConstructor().newInstance();
        factory.initialize(new Minecraft());
        assertTrue(factory.hasConfigGui());
        GuiScreen modList = new GuiScreen();
        GuiConfig screen = (GuiConfig) factory.createConfigGui(modList);
        // The new screen must return to the screen that opened it.
        assertSame(modList, screen.parentScreen);
        assertEquals(Tags.MODID, screen.modID);
    }

    @Test
    void onlyThisModsSavedConfigIsSynced() throws Exception {
        StartedGame.mod();
        List<String> synced = ConfigManager.syncedMods();
        // The list is cleared so that only the two posts below count.
        synced.clear();
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod", null, false, false));
        // Another mod's id must leave the list empty.
        assertEquals(Collections.emptyList(), synced);
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(Tags.MODID, null, false, false));
        assertEquals(Collections.singletonList(Tags.MODID), synced);
    }
}
