/*
 * Adds trades to villagers of the heretic profession when NeoForge fires its villager-trades
 * event. onVillagerTrades appends listings to levels 1 to 3. Each listing comes from trade, which
 * waits until the game asks for an offer before rolling prices and counts. A result is either a
 * plain item id or a full item stack in JSON, like the wand constant.
 */
package fox.spiteful.forbidden.registry;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public final class FMTrades {
    /**
     * Iron-capped wand on the profane rod with 5000 of each of six aspects; the profane rod's
     * capacity of 50 times WandBridge's 100 centivis per vis is also 5000, so the wand is sold
     * full.
     */
    private static final String GIVES_PROFANE_WAND = """
            {"id": "thaumaturge:wand", "components": {"thaumaturge:wand_parts": {"cap": "thaumaturge:iron", "rod": "forbidden:profane"}, "thaumaturge:wand_vis": {"thaumaturge:aer": 5000, "thaumaturge:terra": 5000, "thaumaturge:ignis": 5000, "thaumaturge:aqua": 5000, "thaumaturge:ordo": 5000, "thaumaturge:perditio": 5000}}}""";

    private FMTrades() {}

    public static void onVillagerTrades(VillagerTradesEvent event) {
        // Other professions return untouched, so only heretics get these offers.
        if (event.getType() != FMVillagers.HERETIC.get()) return;
        event.getTrades().get(1).add(trade("minecraft:emerald", 1, 2, null, "forbidden:greed_shard", 3, 4, 12, 2, 0.05F));
        event.getTrades().get(1).add(trade("forbidden:lust_shard", 2, 5, null, "minecraft:emerald", 1, 1, 12, 2, 0.05F));
        event.getTrades().get(1).add(trade("forbidden:wrath_shard", 4, 9, null, "minecraft:emerald", 1, 1, 12, 2, 0.05F));
        event.getTrades().get(1).add(trade("forbidden:gluttony_shard", 4, 9, null, "minecraft:emerald", 1, 1, 12, 2, 0.05F));
        event.getTrades().get(2).add(trade("minecraft:emerald", 1, 3, null, "minecraft:skeleton_skull", 1, 1, 12, 5, 0.05F));
        event.getTrades().get(2).add(trade("minecraft:emerald", 4, 7, null, "minecraft:ghast_tear", 1, 1, 12, 5, 0.05F));
        event.getTrades().get(2).add(trade("minecraft:emerald", 1, 1, null, "minecraft:glowstone_dust", 8, 16, 12, 5, 0.05F));
        // 8 to 12 emeralds plus one stick buy the wand, and the offer allows one use.
        event.getTrades().get(3).add(trade("minecraft:emerald", 8, 12, "minecraft:stick", GIVES_PROFANE_WAND, 1, 1, 1, 10, 0.05F));
    }

    private static VillagerTrades.ItemListing trade(String basePrice, int minBase, int maxBase, @Nullable String addedPrice,
                                                    String result, int minCount, int maxCount, int maxUses,
                                                    int experience, float priceMultiplier) {
        return (trader, random) -> {
            // Uniform over minBase..maxBase inclusive: for 4 and 9, nextInt(6) gives 0 to 5, so
            // the price is 4 to 9; maxBase below minBase makes nextInt throw.
            int price = minBase + random.nextInt(maxBase - minBase + 1);
            ItemStack offer;
            // Results starting with '{' are decoded as full item stack JSON
            if (result.startsWith("{")) {
                // Registry-aware ops let the stack codec resolve item and component ids against
                // the trader's level; a failed decode becomes an empty stack.
                var ops = RegistryOps.create(JsonOps.INSTANCE, trader.level().registryAccess());
                offer = ItemStack.CODEC.parse(ops, JsonParser.parseString(result)).result().orElse(ItemStack.EMPTY);
            } else {
                offer = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(result)));
            }
            // An unknown plain id resolves to the item registry's default, air, so it also ends
            // here with no offer.
            if (offer.isEmpty()) return null;
            // Set after decoding, so this replaces any count in the JSON.
            offer.setCount(minCount + random.nextInt(maxCount - minCount + 1));
            var second = addedPrice == null ? Optional.<ItemCost>empty()
                    : Optional.of(new ItemCost(BuiltInRegistries.ITEM.get(ResourceLocation.parse(addedPrice))));
            return new MerchantOffer(new ItemCost(BuiltInRegistries.ITEM.get(ResourceLocation.parse(basePrice)), price),
                    second, offer, maxUses, experience, priceMultiplier);
        };
    }
}
