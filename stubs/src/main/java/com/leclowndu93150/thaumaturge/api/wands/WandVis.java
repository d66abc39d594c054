// Stand-in for Thaumaturge's WandVis.
package com.leclowndu93150.thaumaturge.api.wands;

import com.leclowndu93150.thaumaturge.api.aspect.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public record WandVis(Map<ResourceKey<IAspect>, Integer> amounts) {
	public static final WandVis EMPTY = new WandVis(Map.of());
	public static final Codec<WandVis> CODEC = Codec.unboundedMap(ResourceKey.codec(IAspect.REGISTRY_KEY), Codec.INT)
			.xmap(WandVis::new, WandVis::amounts);
	public static final StreamCodec<RegistryFriendlyByteBuf, WandVis> STREAM_CODEC = ByteBufCodecs.fromCodec(CODEC);

	public WandVis(Map<ResourceKey<IAspect>, Integer> amounts) { this.amounts = Map.copyOf(amounts); }

	public int amount(ResourceKey<IAspect> aspect) { return amounts.getOrDefault(aspect, 0); }

	public WandVis with(ResourceKey<IAspect> aspect, int amount) {
		Map<ResourceKey<IAspect>, Integer> next = new LinkedHashMap<>(amounts);
		next.put(aspect, amount);
		return new WandVis(next);
	}
}
