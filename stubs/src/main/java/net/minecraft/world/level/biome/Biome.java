// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Biome {
	public static final Biome PLAINS = register("plains");
	public static final Biome JAGGED_PEAKS = register("jagged_peaks");
	public static final Biome NETHER_WASTES = register("nether_wastes");

	/**
	 * Minecraft loads biomes from data packs instead of registering them here.
	 */
	private static Biome register(String name) {
		Biome biome = new Biome();
		BuiltInRegistries.BIOME.register(ResourceLocation.withDefaultNamespace(name), biome);
		return biome;
	}
}
