// Stand-in for Minecraft's client (a host program): nothing of it is used here.
package net.minecraft.client;

public class Minecraft {}
