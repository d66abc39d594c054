// Stand-in for Minecraft's PoiTypes.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.state.*;

public final class PoiTypes {
	private PoiTypes() {}

	public static Optional<Holder<PoiType>> forState(BlockState state) {
		return BuiltInRegistries.POINT_OF_INTEREST_TYPE.keySet().stream()
				.map(id -> (Holder<PoiType>) BuiltInRegistries.POINT_OF_INTEREST_TYPE.getHolder(id).orElseThrow())
				.filter(holder -> holder.value().is(state)).findFirst();
	}
}
