// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = register("generic");
	public static final ResourceKey<DamageType> IN_FIRE = register("in_fire");
	public static final ResourceKey<DamageType> ON_FIRE = register("on_fire");
	public static final ResourceKey<DamageType> FIREBALL = register("fireball");
	public static final ResourceKey<DamageType> WITHER = register("wither");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack");
	public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack");

	private DamageTypes() {}

	/**
	 * Also registers the type; in the game, damage types come from data packs, not from these
	 * keys.
	 */
	public static ResourceKey<DamageType> register(ResourceLocation id) {
		BuiltInRegistries.DAMAGE_TYPE.register(id, new DamageType(id.getPath()));
		return ResourceKey.create(Registries.DAMAGE_TYPE, id);
	}

	private static ResourceKey<DamageType> register(String name) { return register(ResourceLocation.withDefaultNamespace(name)); }
}
