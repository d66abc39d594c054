/*
 * Creates the tag keys the mod looks up. The item tags sit in the mod's own namespace, while the
 * block tag points into the thaumaturge namespace.
 */
package fox.spiteful.forbidden.registry;

import fox.spiteful.forbidden.Forbidden;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/** Forbidden tags. */
public final class FMTags {
	private FMTags() {}

	public static final TagKey<Item> REPAIRS_MORPHIC = item("repairs/morphic");
	public static final TagKey<Item> CONSUMING_GARBAGE = item("consuming_garbage");

	/**
	 * Refers to a tag in the thaumaturge namespace rather than this mod's own namespace.
	 */
	public static final TagKey<Block> TAINT_BLOCKS =
			TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("thaumaturge", "taint_blocks"));

	/**
	 * Builds an item tag key from the path, using Forbidden.id to form the location.
	 */
	private static TagKey<Item> item(String path) {
		return TagKey.create(Registries.ITEM, Forbidden.id(path));
	}
}
