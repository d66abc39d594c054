// Stand-in for NeoForge's RegisterColorHandlersEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import javax.annotation.*;
import net.minecraft.client.color.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
	public static class Item extends RegisterColorHandlersEvent {
		/**
		 * The map is static and read back by colorOf, which NeoForge's event lacks.
		 */
		private static final Map<net.minecraft.world.item.Item, ItemColor> COLORS = new HashMap<>();

		public void register(ItemColor color, ItemLike... items) {
			for (ItemLike item : items) COLORS.put(item.asItem(), color);
		}

		@Nullable public static ItemColor colorOf(net.minecraft.world.item.Item item) { return COLORS.get(item); }
	}
}
