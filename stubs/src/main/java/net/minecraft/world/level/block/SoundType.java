// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

public enum SoundType { WOOL, GRASS, METAL, WOOD, SLIME_BLOCK, STONE }
