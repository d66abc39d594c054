// Stand-in for Thaumaturge's wand parts component.
package com.leclowndu93150.thaumaturge.api.wands;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.resources.*;

public record WandParts(ResourceLocation rod, ResourceLocation cap, boolean sceptre) {
	public static final Codec<WandParts> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			ResourceLocation.CODEC.fieldOf("rod").forGetter(WandParts::rod),
			ResourceLocation.CODEC.fieldOf("cap").forGetter(WandParts::cap),
			Codec.BOOL.optionalFieldOf("sceptre", false).forGetter(WandParts::sceptre)
	).apply(instance, WandParts::new));
}
