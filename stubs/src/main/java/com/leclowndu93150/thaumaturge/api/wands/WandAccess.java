// Stand-in for Thaumaturge's WandAccess.
package com.leclowndu93150.thaumaturge.api.wands;

import com.leclowndu93150.thaumaturge.*;
import com.leclowndu93150.thaumaturge.api.aspect.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class WandAccess {
	private WandAccess() {}

	public static WandVis getAllVis(ItemStack stack) { return stack.getOrDefault(Thaumaturge.WAND_VIS, WandVis.EMPTY); }

	public static int getVis(ItemStack stack, ResourceKey<IAspect> aspect) { return getAllVis(stack).amount(aspect); }
}
