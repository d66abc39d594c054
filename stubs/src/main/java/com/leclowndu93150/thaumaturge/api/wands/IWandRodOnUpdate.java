// Stand-in for Thaumaturge's IWandRodOnUpdate.
package com.leclowndu93150.thaumaturge.api.wands;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface IWandRodOnUpdate {
	void onUpdate(ItemStack stack, Player player);
}
