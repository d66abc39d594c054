/*
 * Registers the wrath cage block entity type on a deferred register and exposes it to the
 * Thaumaturge essentia API; register must be given the mod bus for the type to exist, and
 * capabilities runs on that bus.
 */
package fox.spiteful.forbidden.registry;

import com.leclowndu93150.thaumaturge.api.essentia.EssentiaCapabilities;

import fox.spiteful.forbidden.content.block.WrathCageBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "forbidden", bus = EventBusSubscriber.Bus.MOD)
public final class FMBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "forbidden");

    /**
     * FMBlocks.WRATH_CAGE.get() sits inside the supplier, so the block is resolved only when the
     * registry event fires, not at class load; build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WrathCageBlockEntity>> WRATH_CAGE = BLOCK_ENTITIES
            .register("wrath_cage", () -> BlockEntityType.Builder
                    .of(WrathCageBlockEntity::new, FMBlocks.WRATH_CAGE.get()).build(null));

    private FMBlockEntities() {
    }

    public static void register(IEventBus modBus) {
        BLOCK_ENTITIES.register(modBus);
    }

    @SubscribeEvent
    public static void capabilities(RegisterCapabilitiesEvent event) {
        // the cage serves as both essentia transport and aspect query on every side
        event.registerBlockEntity(EssentiaCapabilities.TRANSPORT, WRATH_CAGE.get(),
                (cage, side) -> cage);
        event.registerBlockEntity(EssentiaCapabilities.ASPECT_QUERY, WRATH_CAGE.get(),
                (cage, side) -> cage);
    }
}
