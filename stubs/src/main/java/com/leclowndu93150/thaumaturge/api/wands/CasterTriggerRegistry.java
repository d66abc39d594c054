// Stand-in for Thaumaturge's CasterTriggerRegistry.
package com.leclowndu93150.thaumaturge.api.wands;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class CasterTriggerRegistry {
	private record Trigger(ICasterTriggerManager manager, int event, BlockState state, String modid) {}

	private static final List<Trigger> TRIGGERS = new ArrayList<>();

	private CasterTriggerRegistry() {}

	public static void registerCasterBlockTrigger(ICasterTriggerManager manager, int event, BlockState state, String modid) {
		TRIGGERS.add(new Trigger(manager, event, state, modid));
	}

	public static boolean performTrigger(Level level, ItemStack caster, Player player, BlockPos pos, Direction side, BlockState state) {
		for (Trigger trigger : TRIGGERS) {
			if (trigger.state == state && trigger.manager.performTrigger(level, caster, player, pos, side, trigger.event)) return true;
		}
		return false;
	}
}
