// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	protected int xpReward;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	/**
	 * Returns xpReward alone; Minecraft adds a random equipment bonus.
	 */
	@Override protected int getExperienceReward() { return xpReward; }
}
