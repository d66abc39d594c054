// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;

import java.util.*;
import net.minecraft.world.item.*;

public record MerchantOffer(ItemCost itemCostA, Optional<ItemCost> itemCostB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
	public ItemStack getResult() { return result; }
}
