// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.network.*;

public final class ByteBufCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt);
	public static final StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(RegistryFriendlyByteBuf::writeUtf, RegistryFriendlyByteBuf::readUtf);
	public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = StreamCodec.of(RegistryFriendlyByteBuf::writeBoolean, RegistryFriendlyByteBuf::readBoolean);

	private ByteBufCodecs() {}

	public static <V> StreamCodec.CodecOperation<RegistryFriendlyByteBuf, V, List<V>> list(int maxSize) {
		return codec -> StreamCodec.of((buf, list) -> {
			buf.writeVarInt(list.size());
			for (V v : list) codec.encode(buf, v);
		}, buf -> {
			int size = buf.readVarInt();
			// Only reading checks the size here, throwing IllegalStateException; the game's codec
			// also checks when writing and throws decoder or encoder exceptions.
			if (size < 0 || size > maxSize) throw new IllegalStateException("Bad list size " + size);
			List<V> list = new ArrayList<>(size);
			for (int i = 0; i < size; i++) list.add(codec.decode(buf));
			return list;
		});
	}

	public static <V> StreamCodec<RegistryFriendlyByteBuf, V> fromCodec(Codec<V> codec) {
		// Sends the value as JSON text, where the game's version sends NBT.
		return StreamCodec.of((buf, value) -> buf.writeUtf(codec.write(value).getOrThrow().toString()),
				buf -> codec.read(JsonParser.parseString(buf.readUtf())).getOrThrow());
	}

	public static <V> StreamCodec<RegistryFriendlyByteBuf, Optional<V>> optional(StreamCodec<RegistryFriendlyByteBuf, V> codec) {
		return StreamCodec.of((buf, value) -> {
			buf.writeBoolean(value.isPresent());
			value.ifPresent(v -> codec.encode(buf, v));
		}, buf -> buf.readBoolean() ? Optional.of(codec.decode(buf)) : Optional.empty());
	}
}
