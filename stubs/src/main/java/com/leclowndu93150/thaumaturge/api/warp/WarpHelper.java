// Stand-in for Thaumaturge's WarpHelper.
package com.leclowndu93150.thaumaturge.api.warp;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public final class WarpHelper {
	private static final Map<UUID, Map<WarpType, Integer>> WARP = new HashMap<>();

	private WarpHelper() {}

	public static void addWarp(ServerPlayer player, int amount, WarpType type) {
		WARP.computeIfAbsent(player.getUUID(), id -> new EnumMap<>(WarpType.class)).merge(type, amount, Integer::sum);
	}

	public static int getWarp(Player player, WarpType type) {
		return WARP.getOrDefault(player.getUUID(), Map.of()).getOrDefault(type, 0);
	}
}
