// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().air()));
	public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5f, 6.0f).requiresCorrectToolForDrops()));
	public static final Block COBBLESTONE = register("cobblestone", new Block(Properties.of().strength(2.0f, 6.0f).requiresCorrectToolForDrops()));
	public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate", new Block(Properties.of().strength(3.5f, 6.0f).requiresCorrectToolForDrops()));
	public static final Block DIRT = register("dirt", new Block(Properties.of().strength(0.5f)));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().strength(0.6f).randomTicks()));
	public static final Block DIRT_PATH = register("dirt_path", new Block(Properties.of().strength(0.65f)));
	public static final Block GRAVEL = register("gravel", new Block(Properties.of().strength(0.6f)));
	public static final Block NETHERRACK = register("netherrack", new Block(Properties.of().strength(0.4f).requiresCorrectToolForDrops()));
	public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore", new Block(Properties.of().strength(3.0f).requiresCorrectToolForDrops()));
	public static final Block IRON_ORE = register("iron_ore", new Block(Properties.of().strength(3.0f).requiresCorrectToolForDrops()));
	public static final Block OBSIDIAN = register("obsidian", new Block(Properties.of().strength(50.0f, 1200.0f).requiresCorrectToolForDrops()));
	public static final Block BEDROCK = register("bedrock", new Block(Properties.of().strength(-1.0f, 3600000.0f)));
	/**
	 * Fire gives off no light in this stub, unlike Minecraft, where it has light level 15.
	 */
	public static final Block FIRE = register("fire", new Block(Properties.of().replaceable().noCollission().instabreak()));
	public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of().strength(2.0f)));
	public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", new RotatedPillarBlock(Properties.of().strength(2.0f)));

	/**
	 * Minecraft's Blocks has no such map, since drops come from data-driven loot tables; here only
	 * these four blocks name a dropped item.
	 */
	public static final Map<Block, Supplier<ItemLike>> LOOT = Map.of(
			STONE, () -> Items.COBBLESTONE, GRASS_BLOCK, () -> Items.DIRT,
			IRON_ORE, () -> Items.RAW_IRON, NETHER_QUARTZ_ORE, () -> Items.QUARTZ);

	private Blocks() {}

	public static <B extends Block> B register(String name, B block) { return register(ResourceLocation.withDefaultNamespace(name), block); }

	public static <B extends Block> B register(ResourceLocation id, B block) {
		BuiltInRegistries.BLOCK.register(id, block);
		return block;
	}
}
