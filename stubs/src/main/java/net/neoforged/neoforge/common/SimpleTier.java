// Stand-in for NeoForge's SimpleTier.
package net.neoforged.neoforge.common;

import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

public record SimpleTier(TagKey<Block> incorrectBlocksForDrops, int uses, float speed, float attackDamageBonus,
						 int enchantmentValue, Supplier<Ingredient> repairIngredient) implements Tier {
	@Override public int getUses() { return uses; }
	@Override public float getSpeed() { return speed; }
	@Override public float getAttackDamageBonus() { return attackDamageBonus; }
	@Override public TagKey<Block> getIncorrectBlocksForDrops() { return incorrectBlocksForDrops; }
	@Override public int getEnchantmentValue() { return enchantmentValue; }
	@Override public Ingredient getRepairIngredient() { return repairIngredient.get(); }
}
