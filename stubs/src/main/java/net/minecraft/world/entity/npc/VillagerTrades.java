// Stand-in for Minecraft's VillagerTrades.
package net.minecraft.world.entity.npc;

import java.util.*;
import javax.annotation.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;

public final class VillagerTrades {
	/**
	 * Empty here; Minecraft prefills the vanilla trades.
	 */
	public static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> TRADES = new HashMap<>();

	private VillagerTrades() {}

	public interface ItemListing {
		@Nullable MerchantOffer getOffer(Entity trader, RandomSource random);
	}
}
