// Stand-in for NeoForge's LivingEntityUseItemEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public abstract class LivingEntityUseItemEvent extends LivingEvent {
	private final ItemStack item;

	protected LivingEntityUseItemEvent(LivingEntity entity, ItemStack item) {
		super(entity);
		this.item = item;
	}

	public ItemStack getItem() { return item; }

	public static class Finish extends LivingEntityUseItemEvent {
		private ItemStack result;

		public Finish(LivingEntity entity, ItemStack item, ItemStack result) {
			super(entity, item);
			this.result = result;
		}

		/**
		 * There is no setResultStack here, so handlers cannot replace the result.
		 */
		public ItemStack getResultStack() { return result; }
	}
}
