// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class MobEffects {
	public static final Holder<MobEffect> BLINDNESS = register("blindness");
	public static final Holder<MobEffect> HUNGER = register("hunger");
	public static final Holder<MobEffect> WITHER = register("wither");

	private MobEffects() {}

	/**
	 * Unlike the game's, these effects have no behaviour.
	 */
	private static Holder<MobEffect> register(String name) {
		return BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(name), new MobEffect());
	}
}
