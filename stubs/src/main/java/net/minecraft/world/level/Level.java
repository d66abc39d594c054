// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
	public static final ResourceKey<Level> NETHER = dimension("the_nether");
	/**
	 * Blocks sit in a plain map with air for any absent position, so every position reads as
	 * loaded, unlike the game's chunk storage.
	 */
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final RandomSource random;
	private final DamageSources damageSources = new DamageSources();
	private Holder<Biome> biome;

	protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
		this.dimension = dimension;
		this.clientSide = clientSide;
		this.random = RandomSource.create(seed);
		setBiome(ResourceLocation.withDefaultNamespace(dimension == NETHER ? "nether_wastes" : "plains"));
	}

	private static ResourceKey<Level> dimension(String name) {
		return ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")),
				ResourceLocation.withDefaultNamespace(name));
	}

	public boolean isClientSide() { return clientSide; }
	public ResourceKey<Level> dimension() { return dimension; }
	@Override public RandomSource getRandom() { return random; }
	public RegistryAccess registryAccess() { return RegistryAccess.INSTANCE; }
	public DamageSources damageSources() { return damageSources; }
	/**
	 * Ignores the position and returns the one biome set for the whole level, whereas the game's
	 * biomes vary by position.
	 */
	public Holder<Biome> getBiome(BlockPos pos) { return biome; }
	public void setBiome(ResourceLocation id) { biome = BuiltInRegistries.BIOME.getHolder(id).orElseThrow(); }

	@Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	@Override @Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void removeBlockEntity(BlockPos pos) { BlockEntity removed = blockEntities.remove(pos); if (removed != null) removed.setRemoved(); }

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state) return false;
		if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
		// Calls onRemove on the old state but never onPlace on the new one, while the game's chunk
		// code calls both on the server.
		if (!clientSide) old.onRemove(this, pos, state, false);
		if (!old.is(state.getBlock()) && state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			if (blockEntity != null) {
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighborPos = pos.relative(direction);
				BlockState neighbor = getBlockState(neighborPos);
				if (neighbor.isAir()) continue;
				BlockState updated = neighbor.updateShape(direction.getOpposite(), getBlockState(pos), this, neighborPos, pos);
				if (updated != neighbor) setBlock(neighborPos, updated, flags);
			}
		}
		return true;
	}

	@Override
	public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }

	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		}
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

	@Nullable
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) {
		return capability.getCapability(this, pos, context);
	}

	/**
	 * Both playSound overloads and gameEvent are empty here, so no sound plays and no game event
	 * reaches listeners, unlike the game.
	 */
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

	public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

	@Override public void gameEvent(@Nullable Entity entity, Holder<GameEvent> event, BlockPos pos) {}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isRemoved()) continue;
			entity.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		entities.removeIf(Entity::isRemoved);
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = getBlockState(blockEntity.getBlockPos());
			if (!(state.getBlock() instanceof EntityBlock block)) continue;
			BlockEntityTicker ticker = block.getTicker(this, state, blockEntity.getType());
			if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
		}
	}
}
