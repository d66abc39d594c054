// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Ingredient implements Predicate<ItemStack> {
	private final Predicate<ItemStack> test;

	private Ingredient(Predicate<ItemStack> test) { this.test = test; }

	public static Ingredient of(TagKey<Item> tag) { return new Ingredient(stack -> stack.is(tag)); }

	/**
	 * Given no items, this matches nothing; Minecraft's empty ingredient matches empty stacks.
	 */
	public static Ingredient of(ItemLike... items) {
		return new Ingredient(stack -> Arrays.stream(items).anyMatch(item -> stack.is(item.asItem())));
	}

	@Override public boolean test(ItemStack stack) { return test.test(stack); }
}
