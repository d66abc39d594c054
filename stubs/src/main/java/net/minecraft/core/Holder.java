// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.neoforged.neoforge.registries.datamaps.*;

public interface Holder<T> {
	T value();

	boolean is(ResourceKey<T> key);

	boolean is(TagKey<T> tag);

	<A> A getData(DataMapType<T, A> type);

	static <T> Holder<T> direct(T value) {
		return new Holder<>() {
			public T value() { return value; }
			public boolean is(ResourceKey<T> key) { return false; }
			public boolean is(TagKey<T> tag) { return false; }
			public <A> A getData(DataMapType<T, A> type) { return null; }
		};
	}

	final class Reference<T> implements Holder<T> {
		private final Registry<T> registry;
		private final ResourceKey<T> key;
		private final T value;
		final Map<DataMapType<T, ?>, Object> data = new HashMap<>();

		Reference(Registry<T> registry, ResourceKey<T> key, T value) {
			this.registry = registry;
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() { return key; }
		@Override public T value() { return value; }
		@Override public boolean is(ResourceKey<T> other) { return key.equals(other); }
		@Override public boolean is(TagKey<T> tag) { return registry.isInTag(tag, key.location()); }

		@Override
		@SuppressWarnings("unchecked")
		public <A> A getData(DataMapType<T, A> type) { return (A) data.get(type); }

		/**
		 * NeoForge loads data map values from data packs; in this stub only bindData sets them.
		 */
		public <A> void bindData(DataMapType<T, A> type, A value) { data.put(type, value); }

		/**
		 * Prints only the location, while Minecraft's Reference prints the full key and the value.
		 */
		@Override public String toString() { return "Reference{" + key.location() + "}"; }
	}
}
