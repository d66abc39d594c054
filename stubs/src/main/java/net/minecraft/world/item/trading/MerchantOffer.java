// Stand-in for Minecraft's MerchantOffer: what a villager asks and gives.
package net.minecraft.world.item.trading;

import java.util.*;
import net.minecraft.world.item.*;

public record MerchantOffer(ItemCost itemCostA, Optional<ItemCost> itemCostB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
	public ItemStack getResult() { return result; }
}
