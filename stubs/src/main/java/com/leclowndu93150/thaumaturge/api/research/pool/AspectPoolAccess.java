// Stand-in for Thaumaturge's AspectPoolAccess.
package com.leclowndu93150.thaumaturge.api.research.pool;

import com.leclowndu93150.thaumaturge.api.aspect.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public final class AspectPoolAccess {
	private static final Map<UUID, Map<Holder<IAspect>, Integer>> POOLS = new HashMap<>();

	private AspectPoolAccess() {}

	public static void grant(ServerPlayer player, Holder<IAspect> aspect, int points) {
		POOLS.computeIfAbsent(player.getUUID(), id -> new HashMap<>()).merge(aspect, points, Integer::sum);
	}

	public static int get(Player player, Holder<IAspect> aspect) {
		return POOLS.getOrDefault(player.getUUID(), Map.of()).getOrDefault(aspect, 0);
	}
}
