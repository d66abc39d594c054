// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.component.*;

public class SwordItem extends TieredItem {
	public SwordItem(Tier tier, Properties properties) { super(tier, properties.component(DataComponents.TOOL, createToolProperties())); }

	/**
	 * Has no rules, unlike the game's sword, which mines cobwebs quickly.
	 */
	public static Tool createToolProperties() { return new Tool(List.of(), 1.0f, 2); }

	public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) {
		return DiggerItem.createAttributes(tier, attackDamage, attackSpeed);
	}
}
