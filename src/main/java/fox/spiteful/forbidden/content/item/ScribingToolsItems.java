/*
 * Holds two item classes for scribing tools. A Crystalwell counts as dry once its damage reaches
 * its maximum; a dry one glints. Using a dry Crystalwell on the server grants the player random
 * amounts of each primal aspect, plays a breaking sound and replaces the held item with fully
 * damaged scribing tools. Primewell overrides setDamage so that every write stores zero.
 */
package fox.spiteful.forbidden.content.item;

import com.leclowndu93150.thaumaturge.api.aspect.Aspects;
import com.leclowndu93150.thaumaturge.api.aspect.IAspect;
import com.leclowndu93150.thaumaturge.api.aspect.TTAspects;
import com.leclowndu93150.thaumaturge.api.research.pool.AspectPoolAccess;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class ScribingToolsItems {

    private ScribingToolsItems() {}

    public static final class Crystalwell extends Item {

        /**
         * Registry id of the item that replaces a shattered crystalwell, looked up in emptyTools.
         */
        private static final ResourceLocation EMPTY_TOOLS = ResourceLocation.fromNamespaceAndPath(
                "thaumaturge", "scribing_tools");

        public Crystalwell(Properties properties) {
            super(properties);
        }

        public static boolean isDry(ItemStack stack) {
            return stack.getDamageValue() >= stack.getMaxDamage();
        }

        @Override
        public boolean isFoil(ItemStack stack) {
            return isDry(stack);
        }

        // A dry crystalwell shatters into primal aspects and leaves empty scribing tools behind.
        @Override
        public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
            ItemStack held = player.getItemInHand(hand);
            // Usable only when dry. Otherwise it passes, so other use handling can continue.
            if (!isDry(held)) {
                return InteractionResultHolder.pass(held);
            }
            // Only the server grants aspects, plays the sound and swaps the item; both sides swing
            // and report success.
            if (player instanceof ServerPlayer serverPlayer) {
                shatter(serverPlayer);
                level.playSound(null, player.blockPosition(), SoundEvents.AMETHYST_BLOCK_BREAK,
                        SoundSource.PLAYERS, 1.0f, 1.0f);
                player.setItemInHand(hand, emptyTools());
            }
            player.swing(hand);
            // The hand is read again, so on the server the returned stack is the new tools rather
            // than the consumed crystalwell.
            return InteractionResultHolder.success(player.getItemInHand(hand));
        }

        public static void shatter(ServerPlayer player) {
            for (ResourceKey<IAspect> primal : TTAspects.PRIMALS) {
                Holder<IAspect> aspect = Aspects.resolve(player.level(), primal);
                if (aspect != null) {
                    // Each primal that resolves in this level grants 4 to 7 points, since
                    // nextInt(4) yields 0 to 3. Primals that don't resolve are skipped.
                    AspectPoolAccess.grant(player, aspect,
                            4 + player.getRandom().nextInt(4));
                }
            }
        }

        public static ItemStack emptyTools() {
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(EMPTY_TOOLS));
            // Set to full damage, the same at-maximum state that isDry checks for.
            stack.setDamageValue(stack.getMaxDamage());
            return stack;
        }
    }

    public static final class Primewell extends Item {

        public Primewell(Properties properties) {
            super(properties);
        }

        // Never takes damage.
        @Override
        public void setDamage(ItemStack stack, int damage) {
            // Whatever damage is requested, zero is passed to the parent, so the stack's damage
            // stays at 0.
            super.setDamage(stack, 0);
        }
    }
}
