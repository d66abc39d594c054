// Stand-in for Minecraft's RegistryFriendlyByteBuf: a growable byte buffer with a read index.
package net.minecraft.network;

import java.nio.charset.*;
import java.util.*;

public class RegistryFriendlyByteBuf {
	private byte[] data = new byte[32];
	private int writeIndex, readIndex;

	public RegistryFriendlyByteBuf() {}

	private void put(int b) {
		if (writeIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
		data[writeIndex++] = (byte) b;
	}

	private int take() {
		if (readIndex >= writeIndex) throw new IndexOutOfBoundsException();
		return data[readIndex++] & 0xFF;
	}

	public void writeVarInt(int value) {
		for (; (value & ~0x7F) != 0; value >>>= 7) put(value & 0x7F | 0x80);
		put(value);
	}

	public int readVarInt() {
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			int b = take();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
		throw new IllegalStateException("VarInt too long");
	}

	public void writeUtf(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		for (byte b : bytes) put(b);
	}

	public String readUtf() {
		int length = readVarInt();
		if (length > writeIndex - readIndex) throw new IndexOutOfBoundsException();
		readIndex += length;
		return new String(data, readIndex - length, length, StandardCharsets.UTF_8);
	}

	public void writeBoolean(boolean value) { put(value ? 1 : 0); }
	public boolean readBoolean() { return take() != 0; }
}
