/*
 * Registers the heretic villager profession and its job-site point of interest through two
 * deferred registers, and hooks the FMTrades listener onto the game event bus. register takes the
 * mod event bus so both registers are filled during loading.
 */
package fox.spiteful.forbidden.registry;

import com.google.common.collect.ImmutableSet;

import fox.spiteful.forbidden.Forbidden;

import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class FMVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "forbidden");
    public static final DeferredRegister<VillagerProfession> PROFESSIONS =
            DeferredRegister.create(Registries.VILLAGER_PROFESSION, "forbidden");

    public static final ResourceKey<PoiType> HERETIC_POI_KEY =
            ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, Forbidden.id("heretic"));
    /**
     * Only lower-half states of the two-block umbral bush match, so each bush is one job site,
     * with one ticket and a valid range of 1.
     */
    public static final DeferredHolder<PoiType, PoiType> HERETIC_POI = POI_TYPES.register("heretic",
            () -> new PoiType(FMBlocks.UMBRAL_BUSH.get().getStateDefinition().getPossibleStates()
                    .stream().filter(state -> state.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.LOWER)
                    .collect(Collectors.toSet()), 1, 1));
    public static final DeferredHolder<VillagerProfession, VillagerProfession> HERETIC =
            PROFESSIONS.register("heretic", () -> new VillagerProfession(
                    "forbidden:heretic",
                    holder -> holder.is(HERETIC_POI_KEY),
                    holder -> holder.is(HERETIC_POI_KEY),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.VILLAGER_WORK_CLERIC));

    private FMVillagers() {}

    public static void register(IEventBus bus) {
        POI_TYPES.register(bus);
        PROFESSIONS.register(bus);
        // The trades listener goes on NeoForge.EVENT_BUS rather than the bus passed in, because
        // the villager-trades event fires there.
        NeoForge.EVENT_BUS.addListener(FMTrades::onVillagerTrades);
    }
}
