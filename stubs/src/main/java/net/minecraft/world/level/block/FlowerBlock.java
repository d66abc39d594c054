// Stand-in for Minecraft's FlowerBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.effect.*;

public class FlowerBlock extends BushBlock {
	/**
	 * Both stew arguments are dropped here, unlike Minecraft, which keeps them.
	 */
	public FlowerBlock(Holder<MobEffect> stewEffect, float stewSeconds, Properties properties) {
		super(properties);
	}
}
