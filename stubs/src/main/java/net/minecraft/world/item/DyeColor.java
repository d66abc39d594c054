// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;

public enum DyeColor { WHITE, BLACK }
