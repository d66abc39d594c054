// Stand-in for Minecraft's DyeColor: only the colours used here.
package net.minecraft.world.item;

public enum DyeColor { WHITE, BLACK }
