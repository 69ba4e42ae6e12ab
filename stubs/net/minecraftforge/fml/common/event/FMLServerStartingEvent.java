// Stand-in for Forge's FMLServerStartingEvent: a lifecycle event with nothing the mod reads.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {}
