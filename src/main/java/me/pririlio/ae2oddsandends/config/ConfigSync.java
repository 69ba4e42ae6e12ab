/*
 * Auto-registered on the Forge event bus by the annotation. When a config screen is saved, it
 * reloads the AE2OAEConfig fields for this mod only. The event fires for every mod's config
 * screen, so the id check skips syncing for other mods' edits.
 */
package me.pririlio.ae2oddsandends.config;

import static me.pririlio.ae2oddsandends.Tags.MODID;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = MODID)
public class ConfigSync {

    @SubscribeEvent
    public static void onConfigChanged ( ConfigChangedEvent.OnConfigChangedEvent e )
    {
        if ( MODID.equals(e.getModID()) )
            ConfigManager.sync(MODID, Config.Type.INSTANCE);
    }
}
