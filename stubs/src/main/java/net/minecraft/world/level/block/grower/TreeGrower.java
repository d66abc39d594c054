// Stand-in for Minecraft's TreeGrower.
package net.minecraft.world.level.block.grower;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.feature.*;

public final class TreeGrower {
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;

	/**
	 * Name, mega-tree and flowers keys are ignored here, unlike Minecraft, which can grow mega
	 * trees or flowers.
	 */
	public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
					  Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
		this.tree = tree;
	}

	public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
		ConfiguredFeature<?, ?> feature = tree.map(key -> BuiltInRegistries.CONFIGURED_FEATURE.get(key.location())).orElse(null);
		if (feature == null) return false;
		level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_KNOWN_SHAPE);
		if (feature.place(level, random, pos)) return true;
		level.setBlock(pos, state, Block.UPDATE_KNOWN_SHAPE);
		return false;
	}
}
