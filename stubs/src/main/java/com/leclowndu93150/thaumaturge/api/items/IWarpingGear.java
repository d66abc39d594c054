// Stand-in for Thaumaturge's IWarpingGear: gear that gives its holder warp.
package com.leclowndu93150.thaumaturge.api.items;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface IWarpingGear {
	int warp(ItemStack stack, LivingEntity wearer);
}
