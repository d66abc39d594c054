// Stand-in for Minecraft's DoubleHighBlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class DoubleHighBlockItem extends BlockItem {
	public DoubleHighBlockItem(Block block, Properties properties) { super(block, properties); }

	@Override
	protected boolean canPlace(Level level, BlockPos pos, BlockState state) {
		return super.canPlace(level, pos, state) && level.getBlockState(pos.above()).canBeReplaced();
	}
}
