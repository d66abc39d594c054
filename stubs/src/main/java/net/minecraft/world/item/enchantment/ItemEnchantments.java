// Stand-in for Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public final class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
	public static final Codec<ItemEnchantments> CODEC = Codec.unboundedMap(ResourceLocation.CODEC, Codec.intRange(1, 255))
			.comapFlatMap(ItemEnchantments::fromIds, ItemEnchantments::toIds);
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemEnchantments> STREAM_CODEC = ByteBufCodecs.fromCodec(CODEC);
	/**
	 * Holds only levels, with no tooltip-visibility flag like the game's component keeps.
	 */
	private final Map<Holder<Enchantment>, Integer> levels;

	private ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) { this.levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels)); }

	private static DataResult<ItemEnchantments> fromIds(Map<ResourceLocation, Integer> ids) {
		Map<Holder<Enchantment>, Integer> levels = new LinkedHashMap<>();
		for (Map.Entry<ResourceLocation, Integer> entry : ids.entrySet()) {
			var holder = BuiltInRegistries.ENCHANTMENT.getHolder(entry.getKey());
			if (holder.isEmpty()) return DataResult.error(() -> "Unknown enchantment " + entry.getKey());
			levels.put(holder.get(), entry.getValue());
		}
		return DataResult.success(new ItemEnchantments(levels));
	}

	private Map<ResourceLocation, Integer> toIds() {
		Map<ResourceLocation, Integer> ids = new LinkedHashMap<>();
		levels.forEach((holder, level) -> ids.put(((Holder.Reference<Enchantment>) holder).key().location(), level));
		return ids;
	}

	public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment, 0); }
	public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
	public boolean isEmpty() { return levels.isEmpty(); }
	public int size() { return levels.size(); }

	@Override public boolean equals(Object o) { return o instanceof ItemEnchantments other && other.levels.equals(levels); }
	@Override public int hashCode() { return levels.hashCode(); }

	public static final class Mutable {
		private final Map<Holder<Enchantment>, Integer> levels;

		public Mutable(ItemEnchantments from) { levels = new LinkedHashMap<>(from.levels); }

		public void set(Holder<Enchantment> enchantment, int level) {
			if (level <= 0) levels.remove(enchantment); else levels.put(enchantment, level);
		}

		public ItemEnchantments toImmutable() { return new ItemEnchantments(levels); }
	}
}
