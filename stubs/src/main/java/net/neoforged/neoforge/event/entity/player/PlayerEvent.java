// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class PlayerEvent extends LivingEvent {
	protected PlayerEvent(Player player) { super(player); }

	@Override public Player getEntity() { return (Player) super.getEntity(); }

	public static class BreakSpeed extends PlayerEvent implements ICancellableEvent {
		private final BlockState state;
		/**
		 * It is stored but, unlike NeoForge's getOriginalSpeed, never exposed.
		 */
		private final float originalSpeed;
		private final Optional<BlockPos> pos;
		private float newSpeed;

		public BreakSpeed(Player player, BlockState state, float originalSpeed, @Nullable BlockPos pos) {
			super(player);
			this.state = state;
			this.originalSpeed = originalSpeed;
			this.newSpeed = originalSpeed;
			this.pos = Optional.ofNullable(pos);
		}

		public BlockState getState() { return state; }
		public float getNewSpeed() { return newSpeed; }
		public void setNewSpeed(float speed) { newSpeed = speed; }
		public Optional<BlockPos> getPosition() { return pos; }
	}
}
