// Stand-in for Thaumaturge's IAspect.
package com.leclowndu93150.thaumaturge.api.aspect;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public interface IAspect {
	ResourceKey<Registry<IAspect>> REGISTRY_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("thaumaturge", "aspect"));
}
