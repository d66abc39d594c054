// Stand-in for Minecraft's Mob: a living entity with an experience reward; no AI here.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	protected int xpReward;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	@Override protected int getExperienceReward() { return xpReward; }
}
