// Stand-in for NeoForge's DataMapType.
package net.neoforged.neoforge.registries.datamaps;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record DataMapType<R, T>(ResourceLocation id, ResourceKey<? extends Registry<R>> registryKey, Codec<T> codec) {
	public static <R, T> Builder<R, T> builder(ResourceLocation id, ResourceKey<? extends Registry<R>> registry, Codec<T> codec) {
		return new Builder<>(new DataMapType<>(id, registry, codec));
	}

	public static final class Builder<R, T> {
		private final DataMapType<R, T> type;

		private Builder(DataMapType<R, T> type) { this.type = type; }

		/**
		 * Both arguments are ignored here; NeoForge records them so the map is synced.
		 */
		public Builder<R, T> synced(Codec<T> networkCodec, boolean mandatory) { return this; }
		public DataMapType<R, T> build() { return type; }
	}
}
