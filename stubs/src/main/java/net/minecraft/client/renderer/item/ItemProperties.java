// Stand-in for Minecraft's ItemProperties.
package net.minecraft.client.renderer.item;

import java.util.*;
import javax.annotation.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	private ItemProperties() {}

	public static void register(Item item, ResourceLocation id, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(id, property);
	}

	@Nullable
	public static ClampedItemPropertyFunction getProperty(Item item, ResourceLocation id) {
		// Only per-item registrations are found, while Minecraft also falls back to its generic
		// properties.
		return PROPERTIES.getOrDefault(item, Map.of()).get(id);
	}
}
