// Stand-in for Minecraft's TallFlowerBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class TallFlowerBlock extends DoublePlantBlock implements BonemealableBlock {
	public TallFlowerBlock(Properties properties) { super(properties); }

	@Override public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return true; }

	@Override
	public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
		popResource(level, pos, new ItemStack(this));
	}
}
