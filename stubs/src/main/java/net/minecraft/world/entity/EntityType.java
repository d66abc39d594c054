// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.boss.wither.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public final class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player", null, MobCategory.MISC, 0.6f, 1.8f, false);
	public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new, MobCategory.MONSTER, 0.6f, 1.95f, false);
	public static final EntityType<Skeleton> SKELETON = register("skeleton", Skeleton::new, MobCategory.MONSTER, 0.6f, 1.99f, false);
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = register("wither_skeleton", WitherSkeleton::new, MobCategory.MONSTER, 0.7f, 2.4f, true);
	public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, MobCategory.MONSTER, 0.6f, 1.7f, false);
	public static final EntityType<Spider> SPIDER = register("spider", Spider::new, MobCategory.MONSTER, 1.4f, 0.9f, false);
	public static final EntityType<Silverfish> SILVERFISH = register("silverfish", Silverfish::new, MobCategory.MONSTER, 0.4f, 0.3f, false);
	public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = register("zombified_piglin", ZombifiedPiglin::new, MobCategory.MONSTER, 0.6f, 1.95f, true);
	public static final EntityType<WitherBoss> WITHER = register("wither", WitherBoss::new, MobCategory.MONSTER, 0.9f, 3.5f, true);
	public static final EntityType<Villager> VILLAGER = register("villager", Villager::new, MobCategory.MISC, 0.6f, 1.95f, false);
	public static final EntityType<ItemEntity> ITEM = register("item", null, MobCategory.MISC, 0.25f, 0.25f, false);
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", null, MobCategory.MISC, 0.5f, 0.5f, false);
	public static final EntityType<Sheep> SHEEP = register("sheep", Sheep::new, MobCategory.CREATURE, 0.9f, 1.3f, false);

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width, height;
	private final boolean fireImmune;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
	}

	private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, MobCategory category,
															 float width, float height, boolean fireImmune) {
		EntityType<T> type = new EntityType<>(factory, category, width, height, fireImmune);
		BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), type);
		return type;
	}

	public T create(Level level) { return factory == null ? null : factory.create(this, level); }

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level);
		if (entity == null) return null;
		// No random yaw is set; the game's spawn faces the new entity a random way.
		entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		// Only posts the event; the game also runs the mob's own finalizeSpawn.
		if (entity instanceof Mob mob && NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob, level)).isCanceled()) return null;
		level.addFreshEntity(entity);
		return entity;
	}

	public MobCategory getCategory() { return category; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public boolean fireImmune() { return fireImmune; }
	public Holder.Reference<EntityType<?>> builtInRegistryHolder() { return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this); }

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
		// A slash in the path stays a slash here; the game's description id turns it into a dot.
		return "entity." + id.getNamespace() + "." + id.getPath();
	}

	public Component getDescription() { return Component.translatable(getDescriptionId()); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
