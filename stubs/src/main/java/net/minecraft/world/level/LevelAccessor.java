// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;

public interface LevelAccessor extends LevelReader {
	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean removeBlock(BlockPos pos, boolean moving);

	RandomSource getRandom();

	void gameEvent(@Nullable Entity entity, Holder<GameEvent> event, BlockPos pos);
}
