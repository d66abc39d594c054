// Stand-in for Minecraft's WitherBoss.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class WitherBoss extends Monster {
	public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
		super(type, level);
		xpReward = 50;
		setHealth(getMaxHealth());
	}

	/**
	 * Fixed at 300 here; Minecraft reads it from the max health attribute.
	 */
	@Override public float getMaxHealth() { return 300.0f; }
}
