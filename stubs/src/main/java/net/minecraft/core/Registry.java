// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultId;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<ResourceLocation, List<String>> tags = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
		this.key = key;
		this.defaultId = defaultId;
	}

	public ResourceKey<? extends Registry<T>> key() { return key; }

	/**
	 * Never frozen, so registration works at any time, unlike Minecraft's registries, which refuse
	 * writes once frozen.
	 */
	public Holder.Reference<T> register(ResourceLocation id, T value) {
		if (byId.containsKey(id)) throw new IllegalStateException("Duplicate " + id + " in " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(this, ResourceKey.create(key, id), value);
		byId.put(id, holder);
		byValue.put(value, holder);
		return holder;
	}

	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = byId.get(id);
		if (holder == null && defaultId != null) holder = byId.get(defaultId);
		return holder == null ? null : holder.value();
	}

	public Optional<Holder.Reference<T>> get(ResourceKey<T> id) { return getHolder(id.location()); }
	public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)).map(Holder::value); }
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public int size() { return byId.size(); }

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? defaultId : holder.key().location();
	}

	public Holder.Reference<T> wrapAsHolder(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		if (holder == null) throw new IllegalStateException("Unregistered value in " + key.location() + ": " + value);
		return holder;
	}

	/**
	 * Tags stay as raw entry strings resolved on each query, unlike Minecraft, which binds tag
	 * contents to holders.
	 */
	public void addTag(ResourceLocation tag, List<String> entries) {
		tags.computeIfAbsent(tag, t -> new java.util.ArrayList<>()).addAll(entries);
	}

	public boolean isInTag(TagKey<T> tag, ResourceLocation id) { return isInTag(tag.location(), id, new HashSet<>()); }

	private boolean isInTag(ResourceLocation tag, ResourceLocation id, Set<ResourceLocation> seen) {
		if (!seen.add(tag)) return false;
		for (String entry : tags.getOrDefault(tag, List.of())) {
			if (entry.startsWith("#") ? isInTag(ResourceLocation.parse(entry.substring(1)), id, seen)
					: ResourceLocation.parse(entry).equals(id)) return true;
		}
		return false;
	}

	@Override public Iterator<T> iterator() { return byId.values().stream().map(Holder::value).iterator(); }
}
