// Stand-in for Mojang's DataFixerUpper JsonOps.
package com.mojang.serialization;

import com.google.gson.*;

public final class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();
	private JsonOps() {}
}
