// Stand-in for Thaumaturge's IWandRodOnUpdate: a rod's per-tick behaviour in a held wand.
package com.leclowndu93150.thaumaturge.api.wands;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface IWandRodOnUpdate {
	void onUpdate(ItemStack stack, Player player);
}
