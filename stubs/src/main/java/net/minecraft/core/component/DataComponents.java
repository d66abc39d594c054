// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;

public final class DataComponents {
	public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", b -> b.persistent(Codec.intRange(1, 99)));
	/**
	 * Any integer is accepted, while Minecraft limits max damage to positive and damage to
	 * non-negative values.
	 */
	public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", b -> b.persistent(Codec.INT));
	public static final DataComponentType<Integer> DAMAGE = register("damage", b -> b.persistent(Codec.INT));
	public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", b -> b.persistent(ComponentSerialization.CODEC));
	/**
	 * Rarity, attribute modifiers, food, tool and profile get no codec here, while Minecraft makes
	 * each persistent.
	 */
	public static final DataComponentType<Rarity> RARITY = register("rarity", b -> b);
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", b -> b.persistent(ItemEnchantments.CODEC));
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", b -> b);
	public static final DataComponentType<FoodProperties> FOOD = register("food", b -> b);
	public static final DataComponentType<Tool> TOOL = register("tool", b -> b);
	public static final DataComponentType<ResolvableProfile> PROFILE = register("profile", b -> b);

	private DataComponents() {}

	private static <T> DataComponentType<T> register(String name, UnaryOperator<DataComponentType.Builder<T>> builder) {
		DataComponentType<T> type = builder.apply(DataComponentType.builder()).build();
		BuiltInRegistries.DATA_COMPONENT_TYPE.register(ResourceLocation.withDefaultNamespace(name), type);
		return type;
	}
}
