// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import com.google.gson.*;
import net.minecraft.network.chat.*;

public record Enchantment(Component description, int maxLevel) {
	public static Enchantment fromJson(JsonObject json) {
		return new Enchantment(ComponentSerialization.CODEC.read(json.get("description")).getOrThrow(), json.get("max_level").getAsInt());
	}
}
