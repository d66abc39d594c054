// Stand-in for NeoForge's LivingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public abstract class LivingDamageEvent extends LivingEvent {
	private final DamageSource source;

	protected LivingDamageEvent(LivingEntity entity, DamageSource source) {
		super(entity);
		this.source = source;
	}

	public DamageSource getSource() { return source; }

	public static class Post extends LivingDamageEvent {
		private final float originalDamage, newDamage;

		public Post(LivingEntity entity, DamageSource source, float originalDamage, float newDamage) {
			super(entity, source);
			this.originalDamage = originalDamage;
			this.newDamage = newDamage;
		}

		public float getOriginalDamage() { return originalDamage; }
		public float getNewDamage() { return newDamage; }
	}
}
