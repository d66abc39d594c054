/*
 * Bridges to the Curios API. On the mod bus it attaches curio capabilities so the nutrition ring
 * and the collar can sit in curio slots, with the collar forwarding each curio tick to
 * CollarItem.wornTick. findEquipped and equipNecklace read from and write into a living entity's
 * curios inventory.
 */
package fox.spiteful.forbidden.compat;

import fox.spiteful.forbidden.Forbidden;
import fox.spiteful.forbidden.content.item.CollarItem;
import fox.spiteful.forbidden.registry.FMItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/**
 * Curios integration: curio capabilities for the ring and collar, and lookups into curio slots.
 */
@EventBusSubscriber(modid = Forbidden.MODID, bus = EventBusSubscriber.Bus.MOD)
public final class CuriosBridge {
    private CuriosBridge() {}

    @SubscribeEvent
    public static void capabilities(RegisterCapabilitiesEvent event) {
        // The ring's curio only supplies its stack, so every other curio behavior keeps the
        // interface defaults.
        event.registerItem(CuriosCapability.ITEM,
                (stack, v) -> (ICurio) () -> stack, FMItems.RING_NUTRITION.get());
        // Worn collars tick while equipped.
        event.registerItem(CuriosCapability.ITEM,
                (stack, v) -> new ICurio() {
                    @Override
                    public ItemStack getStack() {
                        return stack;
                    }

                    @Override
                    public void curioTick(SlotContext slot) {
                        CollarItem.wornTick(stack, slot.entity());
                    }
                }, FMItems.SUB_COLLAR.get());
    }

    public static ItemStack findEquipped(LivingEntity entity, Item item) {
        // Returns ItemStack.EMPTY both when the entity has no curios inventory and when no slot
        // holds the item, so callers test isEmpty() instead of null.
        return CuriosApi.getCuriosInventory(entity)
                .flatMap(inv -> inv.findFirstCurio(item))
                .map(SlotResult::stack)
                .orElse(ItemStack.EMPTY);
    }

    /** Insert into the first empty necklace slot. */
    public static boolean equipNecklace(LivingEntity entity, ItemStack stack) {
        var handler = CuriosApi.getCuriosInventory(entity)
                .flatMap(inv -> inv.getStacksHandler("necklace"));
        // The entity has no necklace slot type, so nothing can be equipped.
        if (handler.isEmpty()) return false;
        IDynamicStackHandler slots = handler.get().getStacks();
        for (int i = 0; i < slots.getSlots(); i++) {
            if (slots.getStackInSlot(i).isEmpty()) {
                // Places the given stack itself. When this method returns false nothing was placed
                // and the caller still holds the stack.
                slots.setStackInSlot(i, stack);
                return true;
            }
        }
        // Every necklace slot is occupied.
        return false;
    }
}
