// Stand-in for Minecraft's RegistryFriendlyByteBuf: written values, read back in order (no network here).
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public void writeVarInt(int value) { values.add(value); }
	public int readVarInt() { return (Integer) values.remove(); }
	public void writeUtf(String value) { values.add(value); }
	public String readUtf() { return (String) values.remove(); }
	public void writeBoolean(boolean value) { values.add(value); }
	public boolean readBoolean() { return (Boolean) values.remove(); }
}
