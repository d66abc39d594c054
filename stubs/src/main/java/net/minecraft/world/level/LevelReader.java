// Stand-in for Minecraft's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface LevelReader extends BlockGetter {
	default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
}
