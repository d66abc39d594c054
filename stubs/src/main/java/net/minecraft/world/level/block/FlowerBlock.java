// Stand-in for Minecraft's FlowerBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.effect.*;

public class FlowerBlock extends BushBlock {
	private final Holder<MobEffect> stewEffect;
	private final float stewSeconds;

	public FlowerBlock(Holder<MobEffect> stewEffect, float stewSeconds, Properties properties) {
		super(properties);
		this.stewEffect = stewEffect;
		this.stewSeconds = stewSeconds;
	}
}
