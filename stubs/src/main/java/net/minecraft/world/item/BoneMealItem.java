// Stand-in for Minecraft's BoneMealItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BoneMealItem extends Item {
	public BoneMealItem(Properties properties) { super(properties); }

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// Lacks Minecraft's fallback of growing seagrass or coral on water and its particle event.
		return growCrop(context.getItemInHand(), context.getLevel(), context.getClickedPos())
				? InteractionResult.sidedSuccess(context.getLevel().isClientSide()) : InteractionResult.PASS;
	}

	public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		if (!(state.getBlock() instanceof BonemealableBlock block) || !block.isValidBonemealTarget(level, pos, state)) return false;
		if (level instanceof ServerLevel server) {
			if (block.isBonemealSuccess(level, level.getRandom(), pos, state)) block.performBonemeal(server, level.getRandom(), pos, state);
			stack.shrink(1);
		}
		return true;
	}
}
