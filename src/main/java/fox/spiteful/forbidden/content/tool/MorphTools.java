package fox.spiteful.forbidden.content.tool;

import fox.spiteful.forbidden.registry.FMDataComponents;

import java.util.Optional;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;

/**
 * Phase switching for the morph tools: shift right-click stores the current
 * phase's enchantments and custom name in the store component and puts on
 * those saved for the next phase.
 */
public final class MorphTools {

    /** Tint colour per phase. */
    public static final int[] PHASE_COLORS = {0x980000, 0x10CC, 0xE5DA00};

    /** Durability spent on each phase switch. */
    private static final int SWITCH_COST = 5;

    private MorphTools() {}

    /**
     * Stacks without the component count as phase 0. switchPhase only ever stores 0 to 2.
     */
    public static int phase(ItemStack stack) {
        return stack.getOrDefault(FMDataComponents.MORPH_PHASE.get(), 0);
    }

    /**
     * Switches phase on shift right-click when more durability than the switch
     * cost remains; otherwise returns {@code PASS} so the normal use applies.
     */
    public static InteractionResult trySwitch(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Remaining durability must exceed the cost, so the tool keeps at least 1 point after
        // paying. For example, max 100 with damage 94 leaves 6 and switches to 1 left, while
        // damage 95 leaves 5 and gets PASS.
        if (!player.isShiftKeyDown() || stack.getMaxDamage() - stack.getDamageValue() <= SWITCH_COST) {
            return InteractionResult.PASS;
        }
        // Only the server changes the stack. The client still swings and returns SUCCESS so the
        // animation plays and normal use is skipped.
        if (!level.isClientSide()) {
            switchPhase(stack);
            stack.hurtAndBreak(SWITCH_COST, player,
                    hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.ILLUSIONER_MIRROR_MOVE, SoundSource.PLAYERS, 0.3F,
                    0.6F + level.getRandom().nextFloat() * 0.2F);
        }
        player.swing(hand);
        return InteractionResult.SUCCESS;
    }

    public static void switchPhase(ItemStack stack) {
        int current = phase(stack);
        FMDataComponents.MorphStore store = stack.getOrDefault(
                FMDataComponents.MORPH_STORE.get(), FMDataComponents.MorphStore.EMPTY);
        ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        Optional<Component> name = Optional.ofNullable(stack.get(DataComponents.CUSTOM_NAME));
        // The current phase is saved before the next is read, so each phase keeps its own
        // enchantments and name across the cycle.
        store = store.with(current, new FMDataComponents.MorphSlot(enchantments, name));

        // Cycles 0 → 1 → 2 → 0.
        int next = (current + 1) % 3;
        FMDataComponents.MorphSlot incoming = store.get(next);
        stack.set(DataComponents.ENCHANTMENTS, incoming.enchantments());
        if (incoming.name().isPresent()) {
            stack.set(DataComponents.CUSTOM_NAME, incoming.name().get());
        } else {
            // Clears the name when the incoming phase saved none, so a name never carries over
            // between phases.
            stack.remove(DataComponents.CUSTOM_NAME);
        }
        stack.set(FMDataComponents.MORPH_STORE.get(), store);
        stack.set(FMDataComponents.MORPH_PHASE.get(), next);
        applyTint(stack, next);
    }

    /** Hook for tinting the stack for a phase; does nothing. */
    public static void applyTint(ItemStack stack, int phase) {
    }
}
