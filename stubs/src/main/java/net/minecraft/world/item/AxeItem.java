// Stand-in for Minecraft's AxeItem.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class AxeItem extends DiggerItem {
	public AxeItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_AXE, properties); }

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = level.getBlockState(pos);
		// Only oak logs here; Minecraft strips other logs and wood and scrapes or unwaxes copper.
		Block stripped = Map.of(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG).get(state.getBlock());
		if (stripped == null) return InteractionResult.PASS;
		if (!level.isClientSide()) {
			level.setBlock(pos, stripped.defaultBlockState().setValue(RotatedPillarBlock.AXIS, state.getValue(RotatedPillarBlock.AXIS)), Block.UPDATE_ALL);
			if (context.getPlayer() != null) context.getItemInHand().hurtAndBreak(1, context.getPlayer(),
					context.getHand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		}
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
}
