// Stand-in for Minecraft's TileEntity: only a base type here.
package net.minecraft.tileentity;

public class TileEntity {}
