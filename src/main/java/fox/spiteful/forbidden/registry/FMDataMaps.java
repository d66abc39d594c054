/*
 * Defines a data map that ties entity types to a resource key in the aspect registry. It registers
 * that map when NeoForge posts RegisterDataMapTypesEvent on the mod bus, through the annotated
 * subscriber.
 */
package fox.spiteful.forbidden.registry;

import com.leclowndu93150.thaumaturge.api.aspect.IAspect;

import fox.spiteful.forbidden.Forbidden;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.datamaps.DataMapType;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

/** Forbidden's mob-keyed data map tables. */
@EventBusSubscriber(modid = "forbidden", bus = EventBusSubscriber.Bus.MOD)
public final class FMDataMaps {
	/**
	 * Entries are synced to clients, and the false flag marks the sync as not mandatory, so a
	 * client without this map is not refused for lacking it.
	 */
	public static final DataMapType<EntityType<?>, ResourceKey<IAspect>> WRATH_CAGE_MOBS =
			DataMapType.builder(Forbidden.id("wrath_cage_mobs"), Registries.ENTITY_TYPE,
							ResourceKey.codec(IAspect.REGISTRY_KEY))
					.synced(ResourceKey.codec(IAspect.REGISTRY_KEY), false)
					.build();

	private FMDataMaps() {}

	@SubscribeEvent
	public static void register(RegisterDataMapTypesEvent event) {
		event.register(WRATH_CAGE_MOBS);
	}
}
