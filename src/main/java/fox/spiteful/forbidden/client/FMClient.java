/*
 * Client-side hooks that tint the overlay layer of the four morph tools by their stored phase.
 * They also register an "imprinted" item property on the mob crystal for models to switch on.
 */
package fox.spiteful.forbidden.client;

import fox.spiteful.forbidden.Forbidden;
import fox.spiteful.forbidden.content.tool.MorphTools;
import fox.spiteful.forbidden.registry.FMDataComponents;
import fox.spiteful.forbidden.registry.FMItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public final class FMClient {
    private FMClient() {}

    public static void init(IEventBus bus) {
        bus.addListener(FMClient::itemColors);
        bus.addListener(FMClient::setup);
    }

    private static void itemColors(RegisterColorHandlersEvent.Item event) {
        event.register((stack, layer) -> {
            // Only layer 1 is tinted; opaque white leaves every other layer unchanged.
            if (layer != 1) return 0xFFFFFFFF;
            int phase = stack.getOrDefault(FMDataComponents.MORPH_PHASE.get(), 0);
            // floorMod keeps negative phases in range, so phase -1 picks the last color; OR-ing
            // 0xFF000000 forces full alpha.
            return 0xFF000000 | MorphTools.PHASE_COLORS[Math.floorMod(phase, MorphTools.PHASE_COLORS.length)];
        }, FMItems.MORPH_PICKAXE.get(), FMItems.MORPH_SWORD.get(),
                FMItems.MORPH_SHOVEL.get(), FMItems.MORPH_AXE.get());
    }

    private static void setup(FMLClientSetupEvent event) {
        // The property is 1.0 when the stack carries a MOB component and 0.0 otherwise;
        // registration is queued onto the main thread.
        event.enqueueWork(() -> ItemProperties.register(FMItems.MOB_CRYSTAL.get(),
                Forbidden.id("imprinted"),
                (stack, level, entity, seed) -> stack.has(FMDataComponents.MOB.get()) ? 1.0F : 0.0F));
    }
}
