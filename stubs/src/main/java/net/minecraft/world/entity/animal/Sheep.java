// Stand-in for Minecraft's Sheep.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Sheep extends Mob {
	private DyeColor color = DyeColor.WHITE;
	private boolean sheared;

	public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }

	public DyeColor getColor() { return color; }
	public void setColor(DyeColor color) { this.color = color; }
	public boolean isSheared() { return sheared; }
	public void setSheared(boolean sheared) { this.sheared = sheared; }
}
