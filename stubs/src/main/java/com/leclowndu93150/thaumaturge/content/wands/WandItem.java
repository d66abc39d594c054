// Stand-in for Thaumaturge's wand.
package com.leclowndu93150.thaumaturge.content.wands;

import com.leclowndu93150.thaumaturge.*;
import com.leclowndu93150.thaumaturge.api.wands.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class WandItem extends Item {
	public WandItem(Item.Properties properties) { super(properties); }

	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		WandParts parts = stack.get(Thaumaturge.WAND_PARTS);
		WandRod rod = parts == null ? null : Thaumaturge.RODS.get(parts.rod());
		if (rod != null && rod.update() != null && entity instanceof Player player) rod.update().onUpdate(stack, player);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		return CasterTriggerRegistry.performTrigger(level, context.getItemInHand(), context.getPlayer(), context.getClickedPos(),
				context.getClickedFace(), level.getBlockState(context.getClickedPos()))
				? InteractionResult.sidedSuccess(level.isClientSide()) : InteractionResult.PASS;
	}
}
