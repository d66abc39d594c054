// Stand-in for Thaumaturge's SpellBehaviorType.
package com.leclowndu93150.thaumaturge.api.spell.behavior;

import com.leclowndu93150.thaumaturge.api.spell.part.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record SpellBehaviorType<T>(SpellPartKind kind, MapCodec<T> codec) {
	public static final ResourceKey<Registry<SpellBehaviorType<?>>> REGISTRY_KEY =
			ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("thaumaturge", "spell_behavior"));
}
