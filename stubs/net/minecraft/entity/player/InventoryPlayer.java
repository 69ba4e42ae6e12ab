// Stand-in for Minecraft's InventoryPlayer: only passed along here.
package net.minecraft.entity.player;

public class InventoryPlayer {}
