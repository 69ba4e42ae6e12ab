/*
 * Entry point of a Forge mod for Minecraft 1.12.2 that requires Applied Energistics 2 to load
 * first. Pre-init registers this instance on the Forge event bus so the registry handlers below
 * are called. It also registers the AE2 supported-upgrade tooltip provider, and the NAE2 provider
 * only when a mod with id "nae2" is loaded. The enchantment handler and post-init act only when
 * their config flags are on. Those flags are marked RequiresMcRestart because these events run
 * once per game start.
 */
package me.pririlio.ae2oddsandends;

import appeng.api.AEApi;
import appeng.api.config.Upgrades;

import me.pririlio.ae2oddsandends.config.AE2OAEConfig;
import me.pririlio.ae2oddsandends.enchantments.AE2OAEEnchantments;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.SupportedUpgradeTooltipProviders;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.providers.AE2SupportedUpgradeProvider;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.providers.NAE2SupportedUpgradeProvider;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
        modid = Tags.MODID,
        version = Tags.VERSION,
        name = Tags.MODNAME,
        acceptedMinecraftVersions = "[1.12.2]",
        guiFactory = "me.pririlio.ae2oddsandends.client.GuiFactoryAE2OAE",
        dependencies = "required-after:appliedenergistics2"
)

public class MainClass {
    /**
     * Public so other code can log under the mod id instead of creating its own logger.
     */
    public static final Logger LOGGER = LogManager.getLogger(Tags.MODID);

    @Mod.EventHandler
    public void preInit ( FMLPreInitializationEvent event )
    {
        // Subscribe to registry events
        MinecraftForge.EVENT_BUS.register(this);

        MainClass.LOGGER.info("I am AE2 Odds & Ends + at version {}", Tags.VERSION);

        // The AE2 provider is registered on every start and before the optional NAE2 one, so it is
        // always first in registration order.
        SupportedUpgradeTooltipProviders.register(new AE2SupportedUpgradeProvider());

        // register nae2 tooltip
        if (Loader.isModLoaded("nae2"))
            SupportedUpgradeTooltipProviders.register(new NAE2SupportedUpgradeProvider());
    }

    @SubscribeEvent
    public void registerRecipes(RegistryEvent.Register<IRecipe> event) {}

    // Handling BLOCK and ITEM registration
    @SubscribeEvent
    public void registerItems ( RegistryEvent.Register<Item> event )
    {

    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {}

    @SubscribeEvent
    public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
        // Both flags must be true; turning off either leaves QUANTUM_RESERVE unregistered, and the
        // book tooltip handler then finds no stored entry that matches it.
        if (AE2OAEConfig.quantumReserve.enabled && AE2OAEConfig.quantumReserve.registerEnchantment)
            event.getRegistry().register(AE2OAEEnchantments.QUANTUM_RESERVE);
        else
            MainClass.LOGGER.info("Skipping Quantum Reserve enchantment registration.");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {}

    /*
     * Add Fuzzy card support to AE2 Interfaces by registering them as FUZZY-capable.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // The same two flags control the Fuzzy card registration, so turning either off leaves
        // interfaces without it.
        if (AE2OAEConfig.fuzzyInterface.enabled && AE2OAEConfig.fuzzyInterface.fuzzyModeSupport) {
            // The count 1 lets at most one Fuzzy card go into an interface. The block form and the
            // cable-part form are separate definitions, so each needs its own registration.
            Upgrades.FUZZY.registerItem(AEApi.instance().definitions().blocks().iface(), 1);
            Upgrades.FUZZY.registerItem(AEApi.instance().definitions().parts().iface(), 1);
        }
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {}

}
