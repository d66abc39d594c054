// Stand-in for Minecraft's Silverfish.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Silverfish extends Monster {
	public Silverfish(EntityType<? extends Silverfish> type, Level level) { super(type, level); }
}
