// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * One global instance over the built-in registries, while Minecraft's RegistryAccess is an
 * interface.
 */
public final class RegistryAccess implements HolderLookup.Provider {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	@Override
	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key.location());
		if (registry == null) throw new IllegalStateException("Missing registry " + key.location());
		return registry;
	}
}
