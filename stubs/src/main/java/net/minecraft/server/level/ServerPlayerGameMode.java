// Stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public final class ServerPlayerGameMode {
	private final ServerPlayer player;

	ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

	/**
	 * Skips the game's game-mode checks, block break event and the block's playerWillDestroy and
	 * playerDestroy calls, and removes the block and drops resources directly.
	 */
	public boolean destroyBlock(BlockPos pos) {
		ServerLevel level = player.serverLevel();
		BlockState state = level.getBlockState(pos);
		if (state.isAir() || state.getDestroySpeed(level, pos) < 0) return false;
		BlockEntity blockEntity = level.getBlockEntity(pos);
		ItemStack tool = player.getMainHandItem();
		ItemStack used = tool.copy();
		boolean canHarvest = !state.requiresCorrectToolForDrops() || tool.isCorrectToolForDrops(state);
		tool.mineBlock(level, state, pos, player);
		level.removeBlock(pos, false);
		if (canHarvest) Block.dropResources(state, level, pos, blockEntity, player, used);
		return true;
	}

	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = stack.use(level, player, hand);
		if (result.getObject() != stack) player.setItemInHand(hand, result.getObject());
		return result.getResult();
	}

	/**
	 * Leaves out the game's spectator handling, item cooldowns and NeoForge's right-click event.
	 */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockState state = level.getBlockState(hit.getBlockPos());
		boolean bypass = player.isShiftKeyDown() && !(player.getMainHandItem().isEmpty() && player.getOffhandItem().isEmpty());
		if (!bypass) {
			ItemInteractionResult result = state.useItemOn(stack, level, player, hand, hit);
			if (result == ItemInteractionResult.SUCCESS || result == ItemInteractionResult.CONSUME) return result.result();
			if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
				InteractionResult plain = state.useWithoutItem(level, player, hit);
				if (plain.consumesAction()) return plain;
			}
		}
		return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
	}
}
