// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public final class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;

	/**
	 * Ignores amplifier, ambient and visible, which the game keeps.
	 */
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration) { this(effect, duration, 0, false, true); }

	public Holder<MobEffect> getEffect() { return effect; }
	public int getDuration() { return duration; }

	public boolean tick() { return --duration > 0; }
}
