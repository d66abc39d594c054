// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public final class EntityTypeTags {
	public static final TagKey<EntityType<?>> UNDEAD = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace("undead"));
	public static final TagKey<EntityType<?>> ARTHROPOD = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace("arthropod"));

	private EntityTypeTags() {}
}
