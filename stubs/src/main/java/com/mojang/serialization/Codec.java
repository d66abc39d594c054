// Stand-in for Mojang's DataFixerUpper Codec.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
	Codec<String> STRING = primitive("string", JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);
	/**
	 * INT here rejects numbers with a fractional part, unlike DataFixerUpper, whose Codec.INT
	 * reads any number and truncates it with intValue.
	 */
	Codec<Integer> INT = primitive("int", p -> p.isNumber() && p.getAsDouble() == p.getAsInt(), JsonPrimitive::getAsInt, JsonPrimitive::new);
	Codec<Boolean> BOOL = primitive("boolean", JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new);

	DataResult<A> read(JsonElement json);
	DataResult<JsonElement> write(A value);

	static <A> Codec<A> of(Function<JsonElement, DataResult<A>> reader, Function<A, DataResult<JsonElement>> writer) {
		return new Codec<>() {
			public DataResult<A> read(JsonElement json) {
				try { return reader.apply(json); } catch (IllegalStateException e) { return DataResult.error(e::getMessage); }
			}
			public DataResult<JsonElement> write(A value) {
				try { return writer.apply(value); } catch (IllegalStateException e) { return DataResult.error(e::getMessage); }
			}
		};
	}

	private static <A> Codec<A> primitive(String type, Predicate<JsonPrimitive> is, Function<JsonPrimitive, A> get, Function<A, JsonPrimitive> put) {
		return of(j -> j instanceof JsonPrimitive p && is.test(p) ? DataResult.success(get.apply(p)) : DataResult.error(() -> "Not a " + type + ": " + j),
				a -> DataResult.success(put.apply(a)));
	}

	private static <T> Codec<T> checked(Codec<T> base, Predicate<T> ok, Function<T, String> why) {
		Function<T, DataResult<T>> check = t -> ok.test(t) ? DataResult.success(t) : DataResult.error(() -> why.apply(t));
		return of(j -> base.read(j).flatMap(check), t -> check.apply(t).flatMap(base::write));
	}

	static Codec<Integer> intRange(int min, int max) {
		return checked(INT, i -> i >= min && i <= max, i -> "Value " + i + " outside [" + min + ", " + max + "]");
	}

	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
		return of(j -> {
			Map<K, V> map = new LinkedHashMap<>();
			for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
				map.put(keyCodec.read(new JsonPrimitive(e.getKey())).getOrThrow(), valueCodec.read(e.getValue()).getOrThrow());
			return DataResult.success(map);
		}, map -> {
			JsonObject out = new JsonObject();
			map.forEach((k, v) -> out.add(keyCodec.write(k).getOrThrow().getAsJsonPrimitive().getAsString(), valueCodec.write(v).getOrThrow()));
			return DataResult.success(out);
		});
	}

	/**
	 * parse ignores the ops and casts the input to JsonElement, so any non-JSON input throws
	 * ClassCastException, unlike DataFixerUpper, which decodes through the given DynamicOps.
	 */
	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read((JsonElement) input); }

	@SuppressWarnings("unchecked")
	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return write(value).map(j -> (T) j); }

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return of(j -> read(j).map(to), b -> write(from.apply(b)));
	}

	default <B> Codec<B> comapFlatMap(Function<? super A, DataResult<? extends B>> to, Function<? super B, ? extends A> from) {
		return of(j -> read(j).flatMap(a -> to.apply(a).<B>map(b -> b)), b -> write(from.apply(b)));
	}

	default Codec<List<A>> listOf() {
		return of(j -> {
			List<A> list = new ArrayList<>();
			for (JsonElement e : j.getAsJsonArray()) list.add(read(e).getOrThrow());
			return DataResult.success(list);
		}, list -> {
			JsonArray out = new JsonArray();
			for (A a : list) out.add(write(a).getOrThrow());
			return DataResult.success(out);
		});
	}

	default Codec<List<A>> listOf(int min, int max) {
		return checked(listOf(), l -> l.size() >= min && l.size() <= max, l -> "List size " + l.size() + " outside [" + min + ", " + max + "]");
	}

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
			public DataResult<A> read(JsonObject o) { return o.has(name) ? Codec.this.read(o.get(name)) : DataResult.error(() -> "Missing field " + name); }
			public void write(A value, JsonObject into) { into.add(name, Codec.this.write(value).getOrThrow()); }
		};
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return new MapCodec<>() {
			public DataResult<Optional<A>> read(JsonObject o) { return o.has(name) ? Codec.this.read(o.get(name)).map(Optional::of) : DataResult.success(Optional.empty()); }
			public void write(Optional<A> value, JsonObject into) { value.ifPresent(v -> into.add(name, Codec.this.write(v).getOrThrow())); }
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
	}
}
