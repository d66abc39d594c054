// Stand-in for Minecraft's ShovelItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ShovelItem extends DiggerItem {
	public ShovelItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_SHOVEL, properties); }

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = level.getBlockState(pos);
		// Only grass and dirt become paths, with no sound, whereas the game also flattens other
		// dirt-like blocks and puts out lit campfires.
		if (context.getClickedFace() == Direction.DOWN || !(state.is(Blocks.GRASS_BLOCK) || state.is(Blocks.DIRT))
				|| !level.getBlockState(pos.above()).isAir()) return InteractionResult.PASS;
		if (!level.isClientSide()) {
			level.setBlock(pos, Blocks.DIRT_PATH.defaultBlockState(), Block.UPDATE_ALL);
			if (context.getPlayer() != null) context.getItemInHand().hurtAndBreak(1, context.getPlayer(),
					context.getHand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		}
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
}
