// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public final class DamageSource {
	private final Holder<DamageType> type;
	/**
	 * No direct entity is kept, unlike the game.
	 */
	@Nullable private final Entity causing;

	public DamageSource(Holder<DamageType> type, @Nullable Entity causing) {
		this.type = type;
		this.causing = causing;
	}

	public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
	public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
	@Nullable public Entity getEntity() { return causing; }
}
