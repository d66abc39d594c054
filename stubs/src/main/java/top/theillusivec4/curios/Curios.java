// Stand-in for the Curios mod itself.
package top.theillusivec4.curios;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.capability.*;
import top.theillusivec4.curios.api.type.inventory.*;

public final class Curios {
	private static final Map<String, Integer> SLOT_SIZES = new HashMap<>();
	private static final Map<EntityType<?>, List<String>> ENTITY_SLOTS = new HashMap<>();
	private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
	private static boolean loaded;

	private Curios() {}

	public static void load() {
		if (loaded) return;
		loaded = true;
		NeoForge.EVENT_BUS.addListener(EntityTickEvent.Post.class, Curios::tick);
	}

	public static void loadData(Map<String, JsonElement> data) {
		data.forEach((path, json) -> {
			String[] parts = path.split("/");
			// A path such as a/b/curios/slots/ring.json gives slot ring. Only size is read, and a
			// later file for the same slot overwrites an earlier one, whereas Curios also applies
			// fields such as operation and replace.
			if (parts.length == 5 && parts[2].equals("curios") && parts[3].equals("slots"))
				SLOT_SIZES.put(parts[4].replace(".json", ""), json.getAsJsonObject().get("size").getAsInt());
		});
		data.forEach((path, json) -> {
			String[] parts = path.split("/");
			if (parts.length != 5 || !parts[2].equals("curios") || !parts[3].equals("entities")) return;
			List<String> slots = json.getAsJsonObject().getAsJsonArray("slots").asList().stream().map(JsonElement::getAsString).toList();
			json.getAsJsonObject().getAsJsonArray("entities").forEach(entity -> BuiltInRegistries.ENTITY_TYPE
					.getOptional(ResourceLocation.parse(entity.getAsString()))
					.ifPresent(type -> ENTITY_SLOTS.computeIfAbsent(type, t -> new java.util.ArrayList<>()).addAll(slots)));
		});
	}

	public static Optional<ICuriosItemHandler> inventory(LivingEntity entity) {
		List<String> slots = ENTITY_SLOTS.get(entity.getType());
		if (slots == null) return Optional.empty();
		return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new Inventory(e, slots)));
	}

	private static void tick(EntityTickEvent.Post event) {
		if (!(event.getEntity() instanceof LivingEntity entity)) return;
		inventory(entity).ifPresent(inventory -> inventory.getCurios().forEach((id, handler) -> {
			for (int i = 0; i < handler.getStacks().getSlots(); i++) {
				ItemStack stack = handler.getStacks().getStackInSlot(i);
				ICurio curio = stack.isEmpty() ? null : stack.getCapability(CuriosCapability.ITEM);
				if (curio != null) curio.curioTick(new SlotContext(id, entity, i, false, true));
			}
		}));
	}

	/**
	 * The slot count is fixed by the array, while Curios' dynamic handlers can grow or shrink at
	 * runtime.
	 */
	private record Stacks(ItemStack[] stacks) implements ICurioStacksHandler, IDynamicStackHandler {
		public IDynamicStackHandler getStacks() { return this; }
		public int getSlots() { return stacks.length; }
		public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
		public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
	}

	private static final class Inventory implements ICuriosItemHandler {
		private final LivingEntity entity;
		private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

		Inventory(LivingEntity entity, List<String> slots) {
			this.entity = entity;
			for (String slot : slots) {
				ItemStack[] stacks = new ItemStack[SLOT_SIZES.getOrDefault(slot, 1)];
				Arrays.fill(stacks, ItemStack.EMPTY);
				curios.put(slot, new Stacks(stacks));
			}
		}

		public Map<String, ICurioStacksHandler> getCurios() { return curios; }
		public Optional<ICurioStacksHandler> getStacksHandler(String identifier) { return Optional.ofNullable(curios.get(identifier)); }

		public Optional<SlotResult> findFirstCurio(Item item) {
			for (Map.Entry<String, ICurioStacksHandler> entry : curios.entrySet()) {
				IDynamicStackHandler stacks = entry.getValue().getStacks();
				for (int i = 0; i < stacks.getSlots(); i++) {
					if (stacks.getStackInSlot(i).is(item))
						return Optional.of(new SlotResult(new SlotContext(entry.getKey(), entity, i, false, true), stacks.getStackInSlot(i)));
				}
			}
			return Optional.empty();
		}
	}
}
