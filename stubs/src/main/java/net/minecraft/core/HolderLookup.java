// Stand-in for Minecraft's HolderLookup: a provider of registries by key.
package net.minecraft.core;

import net.minecraft.resources.*;

public interface HolderLookup {
	interface Provider {
		<T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
	}
}
