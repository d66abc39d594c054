// Stand-in for Minecraft's DiggerItem.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.*;

public class DiggerItem extends TieredItem {
	public DiggerItem(Tier tier, TagKey<Block> mineable, Properties properties) {
		super(tier, properties.component(DataComponents.TOOL, tier.createToolProperties(mineable)));
	}

	public static ItemAttributeModifiers createAttributes(Tier tier, float attackDamage, float attackSpeed) {
		return new ItemAttributeModifiers(Map.of(Attributes.ATTACK_DAMAGE, (double) attackDamage + tier.getAttackDamageBonus(),
				Attributes.ATTACK_SPEED, (double) attackSpeed));
	}
}
