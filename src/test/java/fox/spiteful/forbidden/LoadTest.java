/*
 * Loads the mod into a temporary game directory and checks registrations, config loading, item
 * properties, tint colours and event bus choice. The config file is written before ModLoader.load
 * so its values are read at load time, which the wrathCost check depends on.
 */
package fox.spiteful.forbidden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fox.spiteful.forbidden.compat.CuriosBridge;
import fox.spiteful.forbidden.content.tool.MorphTools;
import fox.spiteful.forbidden.registry.FMBlockEntities;
import fox.spiteful.forbidden.registry.FMDataComponents;
import fox.spiteful.forbidden.registry.FMDataMaps;
import fox.spiteful.forbidden.registry.FMItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    @TempDir
    static Path gameDir;

    @Test
    void loadsAsClientWithItsContentAndConfigFile() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // Only fuelCost is set, so wrathCost reads 0 while wrathEfficiency keeps its default of 4.
        Files.writeString(gameDir.resolve("config/forbidden-common.toml"), "[wrath_cage]\nfuelCost = 0\n");
        ModContainer mod = ModLoader.load(gameDir, true);

        assertEquals("forbidden", mod.getModId());
        assertEquals(FMConfig.SPEC, mod.getConfigs().get(ModConfig.Type.COMMON));
        assertEquals(0, FMConfig.wrathCost());
        assertEquals(4, FMConfig.wrathEfficiency());
        // Exactly 11 blocks must sit in the forbidden namespace.
        assertEquals(11, BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("forbidden")).count());
        assertTrue(BuiltInRegistries.BLOCK_ENTITY_TYPE.containsKey(Forbidden.id("wrath_cage")));
        assertTrue(BuiltInRegistries.POINT_OF_INTEREST_TYPE.containsKey(Forbidden.id("heretic")));
        assertTrue(BuiltInRegistries.VILLAGER_PROFESSION.containsKey(Forbidden.id("heretic")));
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(Forbidden.id("forbidden")));
        assertTrue(BuiltInRegistries.DATA_COMPONENT_TYPE.containsKey(Forbidden.id("morph_store")));

        ItemStack crystal = new ItemStack(FMItems.MOB_CRYSTAL.get());
        var imprinted = ItemProperties.getProperty(FMItems.MOB_CRYSTAL.get(), Forbidden.id("imprinted"));
        // The imprinted property reads 0 for a blank crystal and 1 once a MOB component is set.
        assertEquals(0f, imprinted.call(crystal, null, null, 0));
        crystal.set(FMDataComponents.MOB.get(), ResourceLocation.withDefaultNamespace("zombie"));
        assertEquals(1f, imprinted.call(crystal, null, null, 0));
        ItemStack axe = new ItemStack(FMItems.MORPH_AXE.get());
        axe.set(FMDataComponents.MORPH_PHASE.get(), 2);
        var color = RegisterColorHandlersEvent.Item.colorOf(FMItems.MORPH_AXE.get());
        // Tint layer 1 takes the colour for the axe's phase with full alpha added; layer 0 stays
        // opaque white.
        assertEquals(0xFF000000 | MorphTools.PHASE_COLORS[2], color.getColor(axe, 1));
        assertEquals(0xFFFFFFFF, color.getColor(axe, 0));
        // FML for 1.21.1 subscribes to the game bus, which refuses mod-bus events, unless the mod bus is named
        for (Class<?> subscriber : List.of(FMBlockEntities.class, FMDataMaps.class, CuriosBridge.class))
            assertEquals(EventBusSubscriber.Bus.MOD, subscriber.getAnnotation(EventBusSubscriber.class).bus());
    }
}
