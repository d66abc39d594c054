// Stand-in for Minecraft's ChatFormatting: only the colours this mod uses.
package net.minecraft;

public enum ChatFormatting { GOLD, DARK_PURPLE, GRAY }
