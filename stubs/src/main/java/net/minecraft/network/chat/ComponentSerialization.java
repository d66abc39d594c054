// Stand-in for Minecraft's ComponentSerialization.
package net.minecraft.network.chat;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public final class ComponentSerialization {
	public static final Codec<Component> CODEC = Codec.of(ComponentSerialization::read, ComponentSerialization::write);
	public static final StreamCodec<RegistryFriendlyByteBuf, Optional<Component>> OPTIONAL_STREAM_CODEC =
			ByteBufCodecs.optional(ByteBufCodecs.fromCodec(CODEC));

	private ComponentSerialization() {}

	private static DataResult<Component> read(JsonElement json) {
		if (json.isJsonPrimitive()) return DataResult.success(Component.literal(json.getAsString()));
		// Arrays are rejected here, though Minecraft reads a JSON array as a component with
		// siblings.
		if (!json.isJsonObject()) return DataResult.error(() -> "Not a component: " + json);
		JsonObject object = json.getAsJsonObject();
		if (object.has("text")) return DataResult.success(Component.literal(object.get("text").getAsString()));
		if (!object.has("translate")) return DataResult.error(() -> "Component needs text or translate: " + json);
		JsonArray with = object.has("with") ? object.getAsJsonArray("with") : new JsonArray();
		Object[] args = new Object[with.size()];
		for (int i = 0; i < args.length; i++) {
			DataResult<Component> arg = read(with.get(i));
			if (arg.result().isEmpty()) return arg;
			args[i] = arg.result().get();
		}
		return DataResult.success(Component.translatable(object.get("translate").getAsString(), args));
	}

	/**
	 * Siblings and style are dropped on writing, unlike Minecraft's codec, which keeps both.
	 */
	private static DataResult<JsonElement> write(Component component) {
		JsonObject object = new JsonObject();
		if (component instanceof MutableComponent mutable && mutable.getKey() != null) {
			object.addProperty("translate", mutable.getKey());
			JsonArray with = new JsonArray();
			for (Object arg : mutable.getArgs()) {
				with.add(arg instanceof Component c ? write(c).getOrThrow() : write(Component.literal(String.valueOf(arg))).getOrThrow());
			}
			if (!with.isEmpty()) object.add("with", with);
		} else {
			object.addProperty("text", component.getString());
		}
		return DataResult.success(object);
	}
}
