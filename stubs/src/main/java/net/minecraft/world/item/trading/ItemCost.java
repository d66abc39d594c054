// Stand-in for Minecraft's ItemCost.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record ItemCost(Item item, int count) {
	public ItemCost(ItemLike item) { this(item, 1); }
	public ItemCost(ItemLike item, int count) { this(item.asItem(), count); }
}
