/*
 * Mod entry point. The constructor hooks every registry onto the mod event bus, queues hellfire
 * trigger registration for common setup, registers the common config spec and adds client-only
 * listeners when running on a client. id() builds resource locations in the mod's namespace.
 */
package fox.spiteful.forbidden;

import fox.spiteful.forbidden.client.FMClient;
import fox.spiteful.forbidden.content.wand.HellfireTrigger;
import fox.spiteful.forbidden.registry.FMBlockEntities;
import fox.spiteful.forbidden.registry.FMBlocks;
import fox.spiteful.forbidden.registry.FMCreativeTabs;
import fox.spiteful.forbidden.registry.FMDataComponents;
import fox.spiteful.forbidden.registry.FMItems;
import fox.spiteful.forbidden.registry.FMSpellBehaviors;
import fox.spiteful.forbidden.registry.FMVillagers;
import fox.spiteful.forbidden.registry.FMWandParts;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Forbidden.MODID)
public final class Forbidden {
    public static final String MODID = "forbidden";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public Forbidden(IEventBus bus, ModContainer container) {
        FMDataComponents.register(bus);
        FMWandParts.register(bus);
        FMBlocks.register(bus);
        FMItems.register(bus);
        FMBlockEntities.register(bus);
        FMSpellBehaviors.register(bus);
        FMVillagers.register(bus);
        // enqueueWork runs HellfireTrigger.register on the main thread rather than on the parallel
        // setup thread.
        bus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(HellfireTrigger::register));
        FMCreativeTabs.register(bus);

        container.registerConfig(ModConfig.Type.COMMON, FMConfig.SPEC);

        // The dist check keeps client classes from loading on a dedicated server.
        if (FMLEnvironment.dist.isClient()) {
            FMClient.init(bus);
        }
    }

    public static ResourceLocation id(String path) {
        // For example, id("imprinted") gives forbidden:imprinted.
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
