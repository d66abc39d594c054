// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	public final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }

	protected abstract MapCodec<? extends Block> codec();

	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Block.box(0, 0, 0, 16, 16, 16);
	}

	protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
	protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
	/**
	 * Ignores the type here; Minecraft tests for a full collision cube on land and in air, and for
	 * water in water.
	 */
	protected boolean isPathfindable(BlockState state, PathComputationType type) { return !properties.hasCollision; }
	protected void attack(BlockState state, Level level, BlockPos pos, Player player) {}

	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level,
									 BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
											  InteractionHand hand, BlockHitResult hit) {
		return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		if (state.hasBlockEntity() && !state.is(newState.getBlock())) level.removeBlockEntity(pos);
	}

	public enum OffsetType { NONE, XZ, XYZ }

	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}

	public interface StateArgumentPredicate<A> {
		boolean test(BlockState state, BlockGetter level, BlockPos pos, A argument);
	}

	public static class Properties {
		public float destroyTime;
		public float explosionResistance;
		public boolean isRandomlyTicking;
		public boolean forceSolidOn;
		public boolean requiresCorrectToolForDrops;
		public boolean hasCollision = true;
		public boolean isAir;
		public boolean replaceable;
		public ToIntFunction<BlockState> lightEmission = state -> 0;

		public static Properties of() { return new Properties(); }

		public Properties strength(float destroyTime, float resistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = resistance;
			return this;
		}

		public Properties strength(float strength) { return strength(strength, strength); }
		public Properties instabreak() { return strength(0.0f); }
		public Properties randomTicks() { isRandomlyTicking = true; return this; }
		public Properties forceSolidOn() { forceSolidOn = true; return this; }
		public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
		public Properties noCollission() { hasCollision = false; return this; }
		public Properties air() { isAir = true; hasCollision = false; return this; }
		public Properties replaceable() { replaceable = true; return this; }
		public Properties lightLevel(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
		/**
		 * These setters store nothing in this stub, while Minecraft keeps each setting on the
		 * properties.
		 */
		public Properties sound(SoundType sound) { return this; }
		public Properties mapColor(MapColor color) { return this; }
		public Properties pushReaction(PushReaction reaction) { return this; }
		public Properties offsetType(OffsetType type) { return this; }
		public Properties ignitedByLava() { return this; }
		public Properties noOcclusion() { return this; }
		public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> predicate) { return this; }
		public Properties isSuffocating(StatePredicate predicate) { return this; }
		public Properties isViewBlocking(StatePredicate predicate) { return this; }
	}
}
