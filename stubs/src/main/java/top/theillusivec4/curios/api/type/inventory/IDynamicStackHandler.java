// Stand-in for Curios' IDynamicStackHandler: a row of stacks.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.world.item.*;

public interface IDynamicStackHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	void setStackInSlot(int slot, ItemStack stack);
}
