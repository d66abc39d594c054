// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public final class CompoundTag {
	/**
	 * Keeps insertion order for getAllKeys, unlike Minecraft's CompoundTag, whose HashMap gives no
	 * such order.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putString(String key, String value) { values.put(key, value); }
	public void putInt(String key, int value) { values.put(key, value); }
	public void put(String key, CompoundTag value) { values.put(key, value); }
	public boolean contains(String key) { return values.containsKey(key); }
	public Set<String> getAllKeys() { return values.keySet(); }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
}
