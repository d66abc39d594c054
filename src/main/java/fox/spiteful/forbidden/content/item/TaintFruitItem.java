/*
 * A food whose extra effects apply only to a server player. Eating it adds one point of normal
 * warp, applies flux taint if that effect is registered, and applies hunger. With a 40% chance it
 * also sends a message and applies thaumarhia. The parent's finishUsingItem then runs for every
 * entity, and its result is returned.
 */
package fox.spiteful.forbidden.content.item;

import com.leclowndu93150.thaumaturge.api.warp.WarpHelper;
import com.leclowndu93150.thaumaturge.api.warp.WarpType;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class TaintFruitItem extends Item {

    /**
     * 600 ticks, which is 30 seconds at 20 ticks per second, shared by every effect this item
     * applies.
     */
    private static final int DURATION = 600;

    public TaintFruitItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.isClientSide() && entity instanceof ServerPlayer player) {
            WarpHelper.addWarp(player, 1, WarpType.NORMAL);
            // Effects are looked up by id at the moment of eating; one that is not registered is
            // skipped rather than failing.
            effect("flux_taint")
                    .ifPresent(taint -> player.addEffect(new MobEffectInstance(taint, DURATION, 0, false, true)));
            player.addEffect(new MobEffectInstance(MobEffects.HUNGER, DURATION, 0, false, true));
            // nextFloat is in [0, 1), so a value below 0.4 gives a 40% chance.
            if (level.getRandom().nextFloat() < 0.4f) {
                player.sendSystemMessage(Component.translatable("message.forbidden.taint_fruit")
                        .withStyle(ChatFormatting.DARK_PURPLE));
                // Unlike the other effects here, this one is created with the ambient flag set.
                effect("thaumarhia")
                        .ifPresent(blight -> player.addEffect(
                                new MobEffectInstance(blight, DURATION, 0, true, true)));
            }
        }
        return super.finishUsingItem(stack, level, entity);
    }

    /**
     * Resolves an effect id in the thaumaturge namespace to its registry holder, or empty when no
     * such effect is registered.
     */
    private static Optional<Holder.Reference<MobEffect>> effect(String path) {
        return BuiltInRegistries.MOB_EFFECT.getHolder(
                ResourceLocation.fromNamespaceAndPath("thaumaturge", path));
    }
}
