// Stand-in for Thaumaturge's ICasterTriggerManager.
package com.leclowndu93150.thaumaturge.api.wands;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface ICasterTriggerManager {
	boolean performTrigger(Level level, ItemStack caster, Player player, BlockPos pos, Direction side, int event);
}
