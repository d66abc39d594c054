// Stand-in for Minecraft's BonemealableBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface BonemealableBlock {
	boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state);

	/**
	 * Always true in this stub, while Minecraft declares this method abstract.
	 */
	default boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

	void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state);
}
