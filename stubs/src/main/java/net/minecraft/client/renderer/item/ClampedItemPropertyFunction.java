// Stand-in for Minecraft's ClampedItemPropertyFunction.
package net.minecraft.client.renderer.item;

import javax.annotation.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface ClampedItemPropertyFunction {
	/**
	 * Abstract here, so nothing clamps the result to zero through one as Minecraft's call does.
	 */
	float call(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed);
}
