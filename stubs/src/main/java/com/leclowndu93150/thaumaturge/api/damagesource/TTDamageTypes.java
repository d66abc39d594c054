// Stand-in for Thaumaturge's TTDamageTypes.
package com.leclowndu93150.thaumaturge.api.damagesource;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public final class TTDamageTypes {
	public static final ResourceKey<DamageType> TAINT = ResourceKey.create(Registries.DAMAGE_TYPE,
			ResourceLocation.fromNamespaceAndPath("thaumaturge", "taint"));

	private TTDamageTypes() {}
}
