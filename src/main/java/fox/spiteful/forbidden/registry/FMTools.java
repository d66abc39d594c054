/*
 * Adds durability, a tool component and attack attributes to an existing Item.Properties builder,
 * taking the values from a tier. The builder is modified and returned, so calls can be chained.
 */
package fox.spiteful.forbidden.registry;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/** Item.Properties factories for Forbidden's swords and picks. */
public final class FMTools {
	private FMTools() {}

	/**
	 * The attack value is cast to int, which truncates it, so 3.7 would become 3. Durability is
	 * set to the tier's number of uses.
	 */
	public static Item.Properties sword(Item.Properties properties, Tier tier, float att, float speed) {
		return properties.durability(tier.getUses())
				.component(DataComponents.TOOL, SwordItem.createToolProperties())
				.attributes(SwordItem.createAttributes(tier, (int) att, speed));
	}

	/**
	 * Unlike sword, this passes the attack value as a float. The tool component uses the tier's
	 * mining rules for blocks in the pickaxe-mineable tag.
	 */
	public static Item.Properties pickaxe(Item.Properties properties, Tier tier, float att, float speed) {
		return properties.durability(tier.getUses())
				.component(DataComponents.TOOL, tier.createToolProperties(BlockTags.MINEABLE_WITH_PICKAXE))
				.attributes(DiggerItem.createAttributes(tier, att, speed));
	}
}
