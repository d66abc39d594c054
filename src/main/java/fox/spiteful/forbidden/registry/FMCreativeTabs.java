/*
 * Builds the mod's single creative tab on a deferred register; it lists every entry of
 * FMItems.ITEMS in registration order, then pre-imprinted mob crystals.
 */
package fox.spiteful.forbidden.registry;

import fox.spiteful.forbidden.content.item.MobCrystalItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class FMCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "forbidden");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("forbidden",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.forbidden"))
                    .icon(() -> new ItemStack(FMItems.DIABOLIST_FORK.get()))
                    .displayItems((params, output) -> {
                        // Entries come from the register itself, so any item added to
                        // FMItems.ITEMS, block items from FMBlocks included, shows up without
                        // being listed here.
                        FMItems.ITEMS.getEntries().forEach(entry -> output.accept(entry.get()));
                        // one imprinted mob crystal per entity type in the wrath_cage_mobs data map
                        BuiltInRegistries.ENTITY_TYPE.forEach(type -> {
                            // Types with no wrath_cage_mobs entry give null and are skipped; the
                            // map is read as the contents are built, so a data pack change shows
                            // up on the next rebuild.
                            if (type.builtInRegistryHolder().getData(FMDataMaps.WRATH_CAGE_MOBS) != null) {
                                output.accept(MobCrystalItem.imprinted(FMItems.MOB_CRYSTAL.get(), type));
                            }
                        });
                    })
                    .build());

    private FMCreativeTabs() {
    }

    public static void register(IEventBus modBus) {
        TABS.register(modBus);
    }
}
