// Stand-in for NeoForge's BlockDropsEvent.
package net.neoforged.neoforge.event.level;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

/**
 * It lacks NeoForge's getDroppedExperience and setDroppedExperience.
 */
public class BlockDropsEvent extends Event implements ICancellableEvent {
	private final ServerLevel level;
	private final BlockPos pos;
	private final BlockState state;
	@Nullable private final BlockEntity blockEntity;
	private final List<ItemEntity> drops;
	@Nullable private final Entity breaker;
	private final ItemStack tool;

	public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity,
						   List<ItemEntity> drops, @Nullable Entity breaker, ItemStack tool) {
		this.level = level;
		this.pos = pos;
		this.state = state;
		this.blockEntity = blockEntity;
		this.drops = drops;
		this.breaker = breaker;
		this.tool = tool;
	}

	public ServerLevel getLevel() { return level; }
	public BlockPos getPos() { return pos; }
	public BlockState getState() { return state; }
	@Nullable public BlockEntity getBlockEntity() { return blockEntity; }
	public List<ItemEntity> getDrops() { return drops; }
	@Nullable public Entity getBreaker() { return breaker; }
	public ItemStack getTool() { return tool; }
}
