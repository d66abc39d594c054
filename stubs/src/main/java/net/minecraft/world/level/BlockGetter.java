// Stand-in for Minecraft's BlockGetter.
package net.minecraft.world.level;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface BlockGetter {
	BlockState getBlockState(BlockPos pos);

	@Nullable BlockEntity getBlockEntity(BlockPos pos);
}
