/*
 * Holds the tool tiers used by the item registrations. Each SimpleTier takes, in order, the tag of
 * blocks it cannot mine, its durability, its mining speed, its attack damage bonus, its
 * enchantability, and a lazily built repair ingredient.
 */
package fox.spiteful.forbidden.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.neoforged.neoforge.common.Tags;

/** Forbidden tool tiers. */
public final class FMMaterials {
	private FMMaterials() {}

	/**
	 * The shared "c" namespace tag for thaumium ingots, used as the repair material by three of
	 * the tiers.
	 */
	public static final TagKey<Item> INGOTS_THAUMIUM =
			TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "ingots/thaumium"));

	public static final Tier ELEMENTAL = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
			1500, 9f, 3f, 18, () -> Ingredient.of(INGOTS_THAUMIUM));

	/**
	 * Identical to ELEMENTAL except for the netherite-level block tag, which lets it mine more
	 * blocks.
	 */
	public static final Tier ELEMENTAL_HIGH = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
			1500, 9f, 3f, 18, () -> Ingredient.of(INGOTS_THAUMIUM));

	public static final Tier THAUMIUM = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
			500, 7, 2.5f, 22, () -> Ingredient.of(INGOTS_THAUMIUM));

	/**
	 * Wooden-tool mining level, 59 uses and no damage bonus, repaired with items in the leathers
	 * tag.
	 */
	public static final Tier CROP = new SimpleTier(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
			59, 2f, 0f, 15, () -> Ingredient.of(Tags.Items.LEATHERS));

	/**
	 * Repaired with any item in the mod's repairs/morphic tag.
	 */
	public static final Tier MORPHIC = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
			1500, 9f, 3f, 18, () -> Ingredient.of(FMTags.REPAIRS_MORPHIC));

	/**
	 * Same stats as THAUMIUM, but repaired with quartz.
	 */
	public static final Tier FORK = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
			500, 7, 2.5f, 22, () -> Ingredient.of(Items.QUARTZ));
}
