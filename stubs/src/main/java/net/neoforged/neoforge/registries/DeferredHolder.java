// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.neoforged.neoforge.registries.datamaps.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	private Holder.Reference<R> holder;

	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }

	public ResourceLocation getId() { return key.location(); }
	public ResourceKey<R> getKey() { return key; }

	@SuppressWarnings("unchecked")
	private Holder.Reference<R> lookup() {
		if (holder == null) {
			Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
			holder = registry == null ? null : registry.getHolder(key.location()).orElse(null);
		}
		return holder;
	}

	private Holder.Reference<R> bound() {
		// An entry absent from a registry that exists throws IllegalStateException here, where
		// NeoForge's holder throws NullPointerException.
		if (lookup() == null) throw new IllegalStateException("Registry entry not present: " + key.location());
		return holder;
	}

	@Override @SuppressWarnings("unchecked") public T get() { return (T) bound().value(); }
	@Override public R value() { return bound().value(); }
	@Override public boolean is(ResourceKey<R> other) { return key.equals(other); }
	@Override public boolean is(TagKey<R> tag) { return bound().is(tag); }
	@Override public <A> A getData(DataMapType<R, A> type) { return bound().getData(type); }
	@Override public String toString() { return "DeferredHolder{" + key.location() + "}"; }
}
