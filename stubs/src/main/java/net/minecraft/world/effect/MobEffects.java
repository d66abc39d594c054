// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class MobEffects {
	public static final Holder<MobEffect> BLINDNESS = register("blindness", false);
	public static final Holder<MobEffect> HUNGER = register("hunger", false);
	public static final Holder<MobEffect> WITHER = register("wither", false);

	private MobEffects() {}

	private static Holder<MobEffect> register(String name, boolean beneficial) {
		return BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(name), new MobEffect(beneficial));
	}
}
