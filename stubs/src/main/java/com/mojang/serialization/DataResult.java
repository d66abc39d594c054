// Stand-in for Mojang's DataFixerUpper DataResult.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public final class DataResult<R> {
	private final R value;
	private final Supplier<String> message;

	private DataResult(R value, Supplier<String> message) { this.value = value; this.message = message; }
	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	/**
	 * Errors here never carry a partial result, unlike DataFixerUpper, whose error results can
	 * hold one.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
	public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }
	public Optional<String> error() { return isSuccess() ? Optional.empty() : Optional.ofNullable(message.get()); }
	public boolean isSuccess() { return message == null; }

	public R getOrThrow() {
		if (!isSuccess()) throw new IllegalStateException(message.get());
		return value;
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return isSuccess() ? success(f.apply(value)) : error(message); }
	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) { return isSuccess() ? f.apply(value) : error(message); }
}
