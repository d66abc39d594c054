// Stand-in for Minecraft's Tool component.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record Tool(List<Rule> rules, float defaultMiningSpeed, int damagePerBlock) {
	public float getMiningSpeed(BlockState state) {
		return rules.stream().filter(r -> r.speed.isPresent() && state.is(r.blocks)).findFirst()
				.map(r -> r.speed.get()).orElse(defaultMiningSpeed);
	}

	public boolean isCorrectForDrops(BlockState state) {
		return rules.stream().filter(r -> r.correctForDrops.isPresent() && state.is(r.blocks)).findFirst()
				.map(r -> r.correctForDrops.get()).orElse(false);
	}

	public record Rule(TagKey<Block> blocks, Optional<Float> speed, Optional<Boolean> correctForDrops) {
		public static Rule deniesDrops(TagKey<Block> blocks) { return new Rule(blocks, Optional.empty(), Optional.of(false)); }
		public static Rule minesAndDrops(TagKey<Block> blocks, float speed) { return new Rule(blocks, Optional.of(speed), Optional.of(true)); }
	}
}
