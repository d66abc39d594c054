// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() { return block; }
	@Override public String getDescriptionId() { return block.getDescriptionId(); }

	protected boolean canPlace(Level level, BlockPos pos, BlockState state) {
		return level.getBlockState(pos).canBeReplaced() && state.canSurvive(level, pos);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		if (!level.getBlockState(pos).canBeReplaced()) pos = pos.relative(context.getClickedFace());
		// Always the default state; Minecraft asks the block for its placement state from the
		// click and facing.
		BlockState state = block.defaultBlockState();
		if (!canPlace(level, pos, state)) return InteractionResult.FAIL;
		level.setBlock(pos, state, Block.UPDATE_ALL);
		block.setPlacedBy(level, pos, state, context.getPlayer(), context.getItemInHand());
		context.getItemInHand().consume(1, context.getPlayer());
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
}
