// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public final class Enchantments {
	public static final ResourceKey<Enchantment> SHARPNESS = register("sharpness", 5);
	public static final ResourceKey<Enchantment> SMITE = register("smite", 5);
	public static final ResourceKey<Enchantment> BANE_OF_ARTHROPODS = register("bane_of_arthropods", 5);
	public static final ResourceKey<Enchantment> FIRE_ASPECT = register("fire_aspect", 2);
	public static final ResourceKey<Enchantment> LOOTING = register("looting", 3);
	public static final ResourceKey<Enchantment> POWER = register("power", 5);
	public static final ResourceKey<Enchantment> FLAME = register("flame", 1);
	public static final ResourceKey<Enchantment> FORTUNE = register("fortune", 3);
	public static final ResourceKey<Enchantment> SILK_TOUCH = register("silk_touch", 1);

	private Enchantments() {}

	/**
	 * Registers each enchantment at class load, whereas the game declares only keys and loads
	 * enchantments from data packs.
	 */
	private static ResourceKey<Enchantment> register(String name, int maxLevel) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		BuiltInRegistries.ENCHANTMENT.register(id, new Enchantment(Component.translatable("enchantment.minecraft." + name), maxLevel));
		return ResourceKey.create(Registries.ENCHANTMENT, id);
	}
}
