// Stand-in for Thaumaturge's IWarpingGear.
package com.leclowndu93150.thaumaturge.api.items;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface IWarpingGear {
	int warp(ItemStack stack, LivingEntity wearer);
}
