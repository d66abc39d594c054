// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	public static final Codec<ItemStack> CODEC = Codec.of(ItemStack::read, ItemStack::write);
	@Nullable private final Item item;
	private final Map<DataComponentType<?>, Object> components;
	private int count;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		this.components = this.item == null ? new LinkedHashMap<>() : new LinkedHashMap<>(this.item.components);
	}

	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
	public boolean is(Item other) { return getItem() == other; }
	public boolean is(TagKey<Item> tag) { return !isEmpty() && item.builtInRegistryHolder().is(tag); }

	public ItemStack copy() { return copyWithCount(count); }

	public ItemStack copyWithCount(int newCount) {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, newCount);
		copy.components.clear();
		copy.components.putAll(components);
		return copy;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		// Two empty stacks with different components compare unequal here, while Minecraft treats
		// any two empty stacks as equal.
		return a.getItem() == b.getItem() && a.components.equals(b.components);
	}

	@SuppressWarnings("unchecked")
	@Nullable public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T value = get(type); return value == null ? fallback : value; }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	@Nullable public <T> T set(DataComponentType<? super T> type, @Nullable T value) { return cast(value == null ? components.remove(type) : components.put(type, value)); }
	@Nullable public <T> T remove(DataComponentType<? extends T> type) { return cast(components.remove(type)); }
	@SuppressWarnings("unchecked") private static <T> T cast(Object value) { return (T) value; }

	public int getDamageValue() { return getItem().getDamage(this); }
	public void setDamageValue(int damage) { getItem().setDamage(this, damage); }
	public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
	public boolean isDamageableItem() { return getMaxDamage() > 0; }
	public boolean isDamaged() { return isDamageableItem() && getDamageValue() > 0; }

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		// No Unbreaking reduction, creative exemption, client-side skip or break event, unlike
		// Minecraft.
		if (!isDamageableItem()) return;
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			shrink(1);
			setDamageValue(0);
		}
	}

	public void consume(int amount, @Nullable LivingEntity entity) {
		// Shrinks even for creative players; Minecraft skips this for entities with infinite
		// materials.
		shrink(amount);
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		Tool tool = get(DataComponents.TOOL);
		return tool != null && tool.isCorrectForDrops(state);
	}

	public float getDestroySpeed(BlockState state) {
		Tool tool = get(DataComponents.TOOL);
		return tool == null ? 1.0f : tool.getMiningSpeed(state);
	}

	public boolean isEnchanted() { return !getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty(); }
	public ItemEnchantments getEnchantments() { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }

	public void enchant(Holder<Enchantment> enchantment, int level) {
		ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(getEnchantments());
		// Overwrites the level; Minecraft's enchant keeps the higher of the old and new levels.
		mutable.set(enchantment, level);
		set(DataComponents.ENCHANTMENTS, mutable.toImmutable());
	}

	public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }
	public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
	public ItemStack finishUsingItem(Level level, LivingEntity entity) { return getItem().finishUsingItem(this, level, entity); }
	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) { getItem().inventoryTick(this, level, entity, slot, selected); }

	public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) {
		return getItem().interactLivingEntity(this, player, target, hand);
	}

	public void mineBlock(Level level, BlockState state, BlockPos pos, Player player) {
		// Awards no item-used statistic, unlike Minecraft.
		if (getItem().mineBlock(this, level, state, pos, player) && isEmpty()) player.setItemInHand(InteractionHand.MAIN_HAND, EMPTY);
	}

	@Nullable
	public <T> T getCapability(ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }

	private static DataResult<ItemStack> read(JsonElement json) {
		JsonObject object = json.getAsJsonObject();
		ResourceLocation id = ResourceLocation.parse(object.get("id").getAsString());
		if (!BuiltInRegistries.ITEM.containsKey(id)) return DataResult.error(() -> "Unknown item " + id);
		// No count range check; Minecraft's codec requires 1 to 99.
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(id), object.has("count") ? object.get("count").getAsInt() : 1);
		if (object.has("components")) {
			for (Map.Entry<String, JsonElement> entry : object.getAsJsonObject("components").entrySet()) {
				DataComponentType<Object> type = cast(BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(entry.getKey())));
				if (type == null || type.codec() == null) return DataResult.error(() -> "Unknown component " + entry.getKey());
				DataResult<Object> value = type.codec().read(entry.getValue());
				if (value.result().isEmpty()) return DataResult.error(() -> value.error().orElse(""));
				stack.set(type, value.result().get());
			}
		}
		return DataResult.success(stack);
	}

	private static DataResult<JsonElement> write(ItemStack stack) {
		JsonObject object = new JsonObject();
		object.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
		// Count is always written, and an empty stack comes out as air with count 0; Minecraft's
		// codec omits a count of 1 and refuses empty stacks.
		object.addProperty("count", stack.getCount());
		JsonObject components = new JsonObject();
		// Removed default components are not recorded; Minecraft's patch writes them with a
		// leading exclamation mark.
		stack.components.forEach((type, value) -> {
			DataComponentType<Object> typed = cast(type);
			if (typed.codec() != null && !Objects.equals(stack.getItem().components.get(type), value))
				components.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(), typed.codec().write(value).getOrThrow());
		});
		if (components.size() > 0) object.add("components", components);
		return DataResult.success(object);
	}

	@Override public String toString() { return getCount() + " " + getItem(); }
}
