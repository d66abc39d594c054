// Stand-in for Thaumaturge's Aspects.
package com.leclowndu93150.thaumaturge.api.aspect;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public final class Aspects {
	private Aspects() {}

	@Nullable
	public static Holder<IAspect> resolve(Level level, ResourceKey<IAspect> key) {
		return level.registryAccess().<IAspect>lookupOrThrow(IAspect.REGISTRY_KEY).get(key).orElse(null);
	}
}
