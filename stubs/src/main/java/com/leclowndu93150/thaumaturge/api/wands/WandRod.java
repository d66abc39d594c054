// Stand-in for Thaumaturge's WandRod.
package com.leclowndu93150.thaumaturge.api.wands;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record WandRod(int capacity, int durability, ResourceLocation texture, @Nullable IWandRodOnUpdate update,
					  boolean glowing, boolean hidden, boolean sceptreOnly, ResourceLocation model) {
	public static final ResourceKey<Registry<WandRod>> REGISTRY_KEY =
			ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("thaumaturge", "wand_rod"));
}
