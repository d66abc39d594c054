// Stand-in for Minecraft's ConfiguredFeature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public final class ConfiguredFeature<FC, F> {
	private final JsonObject config;

	/**
	 * Built from feature JSON and limited to trees here, unlike Minecraft, which pairs a Feature
	 * with its typed config.
	 */
	public ConfiguredFeature(JsonObject json) {
		if (!json.get("type").getAsString().equals("minecraft:tree")) throw new IllegalArgumentException("Only tree features are placed here");
		this.config = json.getAsJsonObject("config");
	}

	/**
	 * A straight trunk and square foliage only in this stub; Minecraft passes placement to the
	 * feature's trunk placer, foliage placer and decorators.
	 */
	public boolean place(Level level, RandomSource random, BlockPos origin) {
		JsonObject trunkPlacer = config.getAsJsonObject("trunk_placer");
		JsonObject foliagePlacer = config.getAsJsonObject("foliage_placer");
		int height = trunkPlacer.get("base_height").getAsInt() + random.nextInt(trunkPlacer.get("height_rand_a").getAsInt() + 1)
				+ random.nextInt(trunkPlacer.get("height_rand_b").getAsInt() + 1);
		int radius = intValue(foliagePlacer.get("radius"));
		int foliageHeight = foliagePlacer.get("height").getAsInt();
		if (!level.getBlockState(origin.below()).is(BlockTags.DIRT)) return false;
		for (int y = 0; y <= height; y++) if (!level.isEmptyBlock(origin.above(y))) return false;
		BlockState trunk = state(config.getAsJsonObject("trunk_provider"));
		BlockState leaves = state(config.getAsJsonObject("foliage_provider"));
		for (int y = 0; y < height; y++) level.setBlock(origin.above(y), trunk, Block.UPDATE_ALL);
		int top = origin.getY() + height;
		for (int y = top - foliageHeight + 1; y <= top; y++) {
			int r = y == top ? radius - 1 : radius;
			for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++) {
				BlockPos pos = new BlockPos(origin.getX() + dx, y, origin.getZ() + dz);
				if ((Math.abs(dx) != r || Math.abs(dz) != r || r == 0) && level.isEmptyBlock(pos)) level.setBlock(pos, leaves, Block.UPDATE_ALL);
			}
		}
		return true;
	}

	private static int intValue(JsonElement json) {
		return json.isJsonObject() ? json.getAsJsonObject().get("value").getAsInt() : json.getAsInt();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState state(JsonObject provider) {
		JsonObject json = provider.getAsJsonObject("state");
		Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(json.get("Name").getAsString()));
		BlockState state = block.defaultBlockState();
		if (json.has("Properties")) {
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("Properties").entrySet()) {
				Property property = block.getStateDefinition().getProperty(entry.getKey());
				if (property != null) state = state.setValue(property, (Comparable) property.getValue(entry.getValue().getAsString()).orElseThrow());
			}
		}
		return block == Blocks.AIR ? null : state;
	}
}
