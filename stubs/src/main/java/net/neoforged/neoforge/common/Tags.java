// Stand-in for NeoForge's Tags.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;

public final class Tags {
	private Tags() {}

	private static ResourceLocation c(String path) { return ResourceLocation.fromNamespaceAndPath("c", path); }

	public static final class Items {
		public static final TagKey<Item> LEATHERS = TagKey.create(Registries.ITEM, c("leathers"));
	}

	public static final class Blocks {
		public static final TagKey<Block> ORES = TagKey.create(Registries.BLOCK, c("ores"));
	}

	public static final class EntityTypes {
		public static final TagKey<EntityType<?>> BOSSES = TagKey.create(Registries.ENTITY_TYPE, c("bosses"));
	}

	public static final class Biomes {
		public static final TagKey<Biome> IS_MOUNTAIN = TagKey.create(Registries.BIOME, c("is_mountain"));
	}
}
