/*
 * A wearable collar that stores primal vis in the STORED_VIS data component. It is filled through
 * feed and, while worn, drains into a wand held in the main hand every few ticks through wornTick.
 * Using it on another player equips a single-item copy, tagged with the user's name, as a necklace
 * through CuriosBridge.equipNecklace. The tooltip shows the capacity and stored amounts divided by
 * 100, plus the owner name when one is set.
 */
package fox.spiteful.forbidden.content.item;

import com.leclowndu93150.thaumaturge.api.aspect.IAspect;
import com.leclowndu93150.thaumaturge.api.aspect.TTAspects;
import com.leclowndu93150.thaumaturge.api.wands.WandVis;

import fox.spiteful.forbidden.compat.CuriosBridge;
import fox.spiteful.forbidden.event.FMCombatEvents;
import fox.spiteful.forbidden.registry.FMDataComponents;
import fox.spiteful.forbidden.util.WandBridge;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public final class CollarItem extends Item {

    /**
     * Per-aspect cap in stored units. The tooltip divides by 100, so 25000 appears as 250.
     */
    public static final int CAPACITY = 25000;
    /**
     * PULSE is the most of each primal offered per pulse; PULSE_TICKS is the tick spacing between
     * pulses.
     */
    public static final int PULSE = 25;
    public static final int PULSE_TICKS = 5;

    public CollarItem(Properties properties) {
        super(properties);
    }

    /**
     * Falls back to WandVis.EMPTY when the component is absent, so callers always get a value to
     * read amounts from.
     */
    public static WandVis stored(ItemStack stack) {
        return stack.getOrDefault(FMDataComponents.STORED_VIS.get(), WandVis.EMPTY);
    }

    /**
     * Each of the amount iterations adds 100 to one randomly picked primal, capped at CAPACITY.
     * For example, amount 3 may add 200 to one primal and 100 to another. A zero or negative
     * amount writes the stored value back unchanged.
     */
    public static void feed(ItemStack stack, int amount, RandomSource random) {
        WandVis vis = stored(stack);
        for (int index = 0; index < amount; index++) {
            ResourceKey<IAspect> aspect = TTAspects.PRIMALS.get(random.nextInt(
                    TTAspects.PRIMALS.size()));
            vis = vis.with(aspect, Math.min(CAPACITY, vis.amount(aspect) + 100));
        }
        stack.set(FMDataComponents.STORED_VIS.get(), vis);
    }

    // Every few ticks, pushes stored vis into the wand held in the wearer's main hand.
    public static void wornTick(ItemStack stack, LivingEntity wearer) {
        // Runs on the server only, and only when tickCount is a multiple of PULSE_TICKS, so there
        // is at most one pulse every 5 ticks.
        if (wearer.level().isClientSide() || wearer.tickCount % PULSE_TICKS != 0) {
            return;
        }
        ItemStack mainHand = wearer.getMainHandItem();
        if (!mainHand.is(FMCombatEvents.WANDS)) {
            return;
        }
        WandVis stored = stored(stack);
        boolean changed = false;
        for (ResourceKey<IAspect> primal : TTAspects.PRIMALS) {
            int available = stored.amount(primal);
            // Offers at most PULSE of each primal. addVis returns how much the wand accepted, and
            // only that is subtracted. For example, 40 stored and 12 accepted leaves 28.
            int moved = WandBridge.addVis(mainHand, primal, Math.min(PULSE, available));
            if (moved > 0) {
                stored = stored.with(primal, available - moved);
                changed = true;
            }
        }
        // The component is rewritten only when some vis actually moved.
        if (changed) {
            stack.set(FMDataComponents.STORED_VIS.get(), stored);
        }
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (!(target instanceof Player other)) {
            return InteractionResult.PASS;
        }
        // The client just reports success; equipping and messaging run on the server.
        if (player.level().isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // The owner name goes on a one-item copy. The held stack keeps its own components and is
        // shrunk only if equipping succeeds.
        ItemStack collar = stack.copyWithCount(1);
        collar.set(FMDataComponents.OWNER.get(), player.getName().getString());
        if (CuriosBridge.equipNecklace(other, collar)) {
            stack.shrink(1);
            other.sendSystemMessage(Component.translatable("message.forbidden.collar.placescollar", player.getName()));
            player.sendSystemMessage(Component.translatable("message.forbidden.collar.youplacecollar", other.getName()));
        } else {
            player.sendSystemMessage(Component.translatable("message.forbidden.collar.alreadywearing",
                    other.getName()));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip,
                                TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.forbidden.capacity", CAPACITY / 100)
                .withStyle(ChatFormatting.GOLD));
        WandVis stored = stored(stack);
        for (ResourceKey<IAspect> aspect : TTAspects.PRIMALS) {
            int amount = stored.amount(aspect);
            if (amount > 0) {
                // The translation key is built from the aspect's path under the thaumaturge
                // namespace. The amount is shown with two decimals after dividing by 100, so 2550
                // shows as 25.50.
                tooltip.add(Component.translatable("aspect.thaumaturge." + aspect.location().getPath())
                        .append(String.format(" x %.2f", amount / 100.0f)));
            }
        }
        String owner = stack.get(FMDataComponents.OWNER.get());
        if (owner != null) {
            tooltip.add(Component.translatable("tooltip.forbidden.collar.owner", owner)
                    .withStyle(ChatFormatting.DARK_PURPLE));
        }
    }
}
