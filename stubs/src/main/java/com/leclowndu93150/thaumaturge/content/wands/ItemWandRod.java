// Stand-in for Thaumaturge's ItemWandRod.
package com.leclowndu93150.thaumaturge.content.wands;

import com.leclowndu93150.thaumaturge.api.wands.*;
import java.util.function.*;
import net.minecraft.world.item.*;

public class ItemWandRod extends Item {
	private final Supplier<WandRod> rod;

	public ItemWandRod(Item.Properties properties, Supplier<WandRod> rod) {
		super(properties);
		this.rod = rod;
	}

	public WandRod getRod() { return rod.get(); }
}
