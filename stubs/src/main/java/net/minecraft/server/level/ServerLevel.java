// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
	public ServerLevel(ResourceKey<Level> dimension, long seed) { super(dimension, false, seed); }

	public int sendParticles(ParticleOptions type, double x, double y, double z, int count,
							 double dx, double dy, double dz, double speed) {
		// Sends nothing; the game returns the number of players it sent the particles to.
		return 0;
	}

	public void randomTick(BlockPos pos) {
		BlockState state = getBlockState(pos);
		if (state.isRandomlyTicking()) state.randomTick(this, pos, getRandom());
	}
}
