// Stand-in for Thaumaturge's WarpHelper.
package com.leclowndu93150.thaumaturge.api.warp;

import com.leclowndu93150.thaumaturge.api.items.*;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

public final class WarpHelper {
	private static final Map<UUID, Map<WarpType, Integer>> WARP = new HashMap<>();

	private WarpHelper() {}

	public static void addWarp(ServerPlayer player, int amount, WarpType type) {
		WARP.computeIfAbsent(player.getUUID(), id -> new EnumMap<>(WarpType.class)).merge(type, amount, Integer::sum);
	}

	public static int getWarp(Player player, WarpType type) {
		int warp = WARP.getOrDefault(player.getUUID(), Map.of()).getOrDefault(type, 0);
		if (type != WarpType.NORMAL) return warp;
		List<ItemStack> gear = new ArrayList<>();
		for (EquipmentSlot slot : EquipmentSlot.values()) gear.add(player.getItemBySlot(slot));
		CuriosApi.getCuriosInventory(player).ifPresent(inventory -> inventory.getCurios().values().forEach(handler -> {
			for (int i = 0; i < handler.getStacks().getSlots(); i++) gear.add(handler.getStacks().getStackInSlot(i));
		}));
		for (ItemStack stack : gear) if (stack.getItem() instanceof IWarpingGear item) warp += item.warp(stack, player);
		return warp;
	}
}
