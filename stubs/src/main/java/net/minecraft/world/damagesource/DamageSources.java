// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import javax.annotation.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public final class DamageSources {
	public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity causing) {
		return new DamageSource(BuiltInRegistries.DAMAGE_TYPE.getHolder(key.location()).orElseThrow(), causing);
	}

	public DamageSource source(ResourceKey<DamageType> key) { return source(key, null); }
	public DamageSource generic() { return source(DamageTypes.GENERIC); }
	public DamageSource wither() { return source(DamageTypes.WITHER); }
	public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }

	/**
	 * The fireball argument is ignored; the game records it as the direct entity.
	 */
	public DamageSource fireball(@Nullable Entity fireball, @Nullable Entity owner) {
		return source(DamageTypes.FIREBALL, owner);
	}
}
