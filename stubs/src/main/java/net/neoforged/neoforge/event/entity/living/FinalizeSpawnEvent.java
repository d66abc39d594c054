// Stand-in for NeoForge's FinalizeSpawnEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

/**
 * It carries no position, difficulty or spawn type, unlike NeoForge's.
 */
public class FinalizeSpawnEvent extends LivingEvent implements ICancellableEvent {
	private final ServerLevel level;

	public FinalizeSpawnEvent(Mob mob, ServerLevel level) {
		super(mob);
		this.level = level;
	}

	@Override public Mob getEntity() { return (Mob) super.getEntity(); }
	public ServerLevel getLevel() { return level; }
}
