// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;

public final class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	/**
	 * The empty Ingredient::of matches no stack, so iron tools here take no repair material,
	 * unlike the game's iron tier, which is repaired with iron ingots.
	 */
	private static final SimpleTier IRON = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 250, 6.0f, 2.0f, 14, Ingredient::of);
	public static final Item COBBLESTONE = block(Blocks.COBBLESTONE);
	public static final Item DIRT = block(Blocks.DIRT);
	public static final Item STONE = block(Blocks.STONE);
	public static final Item GRASS_BLOCK = block(Blocks.GRASS_BLOCK);
	public static final Item NETHERRACK = block(Blocks.NETHERRACK);
	public static final Item NETHER_QUARTZ_ORE = block(Blocks.NETHER_QUARTZ_ORE);
	public static final Item IRON_ORE = block(Blocks.IRON_ORE);
	public static final Item EMERALD = register("emerald", new Item(new Item.Properties()));
	public static final Item STICK = register("stick", new Item(new Item.Properties()));
	public static final Item QUARTZ = register("quartz", new Item(new Item.Properties()));
	public static final Item RAW_IRON = register("raw_iron", new Item(new Item.Properties()));
	public static final Item LEATHER = register("leather", new Item(new Item.Properties()));
	public static final Item GHAST_TEAR = register("ghast_tear", new Item(new Item.Properties()));
	public static final Item GLOWSTONE_DUST = register("glowstone_dust", new Item(new Item.Properties()));
	public static final Item SKELETON_SKULL = register("skeleton_skull", new Item(new Item.Properties()));
	public static final Item WITHER_SKELETON_SKULL = register("wither_skeleton_skull", new Item(new Item.Properties()));
	public static final Item ZOMBIE_HEAD = register("zombie_head", new Item(new Item.Properties()));
	public static final Item CREEPER_HEAD = register("creeper_head", new Item(new Item.Properties()));
	public static final Item PLAYER_HEAD = register("player_head", new Item(new Item.Properties()));
	public static final Item BREAD = register("bread", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6f).build())));
	public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(IRON, new Item.Properties().attributes(SwordItem.createAttributes(IRON, 3, -2.4f))));
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(IRON, new Item.Properties().attributes(PickaxeItem.createAttributes(IRON, 1, -2.8f))));

	static {
		// Each registered block other than air and fire that has no item yet gets a plain
		// BlockItem named by its block id, whereas the game declares each block item itself.
		for (Block block : BuiltInRegistries.BLOCK) {
			if (block != Blocks.AIR && block != Blocks.FIRE && !Item.BY_BLOCK.containsKey(block)) block(block);
		}
	}

	private Items() {}

	private static Item block(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
	}

	public static <I extends Item> I register(String name, I item) { return register(ResourceLocation.withDefaultNamespace(name), item); }

	public static <I extends Item> I register(ResourceLocation id, I item) {
		BuiltInRegistries.ITEM.register(id, item);
		return item;
	}
}
