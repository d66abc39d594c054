// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public enum MapColor { COLOR_BLACK, QUARTZ, COLOR_PURPLE, METAL }
