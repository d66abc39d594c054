// Stand-in for Thaumaturge's TaintApi.
package com.leclowndu93150.thaumaturge.api.taint;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public final class TaintApi {
	private static final TagKey<Block> TAINT_BLOCKS = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("thaumaturge", "taint_blocks"));

	private TaintApi() {}

	public static boolean isTainted(Level level, BlockPos pos) { return level.getBlockState(pos).is(TAINT_BLOCKS); }
}
