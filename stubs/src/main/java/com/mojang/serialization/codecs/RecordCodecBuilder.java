// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> codec;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) { this.codec = codec; this.getter = getter; }
	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }

	private static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> factory) {
		return new RecordCodecBuilder<>(new MapCodec<>() {
			public DataResult<O> read(JsonObject object) {
				Object[] values = new Object[fields.size()];
				for (int i = 0; i < values.length; i++) {
					DataResult<?> r = fields.get(i).codec.read(object);
					if (!r.isSuccess()) return DataResult.error(() -> r.error().orElseThrow());
					values[i] = r.getOrThrow();
				}
				return DataResult.success(factory.apply(values));
			}
			public void write(O value, JsonObject into) {
				for (RecordCodecBuilder<O, ?> f : fields) ((RecordCodecBuilder<O, Object>) f).codec.write(f.getter.apply(value), into);
			}
		}, Function.identity());
	}

	public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }

	public static final class Instance<O> {
		/**
		 * Only groups of two or three fields exist here, while DataFixerUpper's Instance.group
		 * takes up to sixteen.
		 */
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(List.of(a, b)); }
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
			return new P3<>(List.of(a, b, c));
		}
	}

	public static final class P2<O, A, B> {
		private final List<RecordCodecBuilder<O, ?>> f;
		P2(List<RecordCodecBuilder<O, ?>> f) { this.f = f; }
		public RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> make) { return build(f, v -> make.apply((A) v[0], (B) v[1])); }
	}

	public static final class P3<O, A, B, C> {
		private final List<RecordCodecBuilder<O, ?>> f;
		P3(List<RecordCodecBuilder<O, ?>> f) { this.f = f; }
		public RecordCodecBuilder<O, O> apply(Instance<O> i, Function3<A, B, C, O> make) { return build(f, v -> make.apply((A) v[0], (B) v[1], (C) v[2])); }
	}
}
