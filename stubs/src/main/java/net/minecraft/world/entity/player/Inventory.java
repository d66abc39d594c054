// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public final class Inventory {
	public static final int OFFHAND_SLOT = 40;
	private final Player player;
	private final ItemStack[] slots = new ItemStack[41];
	public int selected;

	public Inventory(Player player) {
		this.player = player;
		Arrays.fill(slots, ItemStack.EMPTY);
	}

	public int getContainerSize() { return slots.length; }
	public ItemStack getItem(int slot) { return slots[slot]; }
	public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }
	public ItemStack getSelected() { return slots[selected]; }

	public boolean add(ItemStack stack) {
		// Skips Minecraft's preference for the selected and offhand slots.
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
			ItemStack slot = slots[i];
			if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
			if (slots[i].isEmpty()) {
				// Ignores max stack size here, unlike Minecraft.
				slots[i] = stack.copy();
				stack.setCount(0);
			}
		}
		return stack.isEmpty();
	}

	public void tick() {
		for (int i = 0; i < slots.length; i++) {
			if (!slots[i].isEmpty()) slots[i].inventoryTick(player.level(), player, i, i == selected);
		}
	}
}
