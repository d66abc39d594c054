// Stand-in for Mojang's DataFixerUpper MapCodec.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

/**
 * Reads and writes Gson JsonObjects directly, unlike DataFixerUpper, whose MapCodec works through
 * DynamicOps for any format.
 */
public abstract class MapCodec<A> {
	public abstract DataResult<A> read(JsonObject object);
	public abstract void write(A value, JsonObject into);

	public Codec<A> codec() {
		return Codec.of(j -> read(j.getAsJsonObject()), v -> {
			JsonObject out = new JsonObject();
			write(v, out);
			return DataResult.success(out);
		});
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

	public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return new MapCodec<>() {
			public DataResult<B> read(JsonObject object) { return MapCodec.this.read(object).map(to); }
			public void write(B value, JsonObject into) { MapCodec.this.write(from.apply(value), into); }
		};
	}

	public static <A> MapCodec<A> unit(Supplier<A> factory) {
		return new MapCodec<>() {
			public DataResult<A> read(JsonObject object) { return DataResult.success(factory.get()); }
			public void write(A value, JsonObject into) {}
		};
	}

	public static <A> MapCodec<A> unit(A value) { return unit(() -> value); }
}
