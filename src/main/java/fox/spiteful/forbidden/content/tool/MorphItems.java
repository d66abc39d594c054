/*
 * Holds the behaviour shared by three morph tools. Simple, Shovel and Axe each pass right-click to
 * MorphTools.trySwitch and fall back to their parent's use when it returns PASS. Each runs impact
 * after mining a block, calls voidRepair on every server inventory tick, and reports warp through
 * voidWarp. voidRepair slowly restores durability, and voidWarp adds one warp when Voidtouched is
 * present. impact breaks the blocks around a mined one and relies on the thread-local
 * IMPACT_RUNNING flag, because the blocks it breaks pass back through mineBlock.
 */
package fox.spiteful.forbidden.content.tool;

import com.leclowndu93150.thaumaturge.api.items.IWarpingGear;

import fox.spiteful.forbidden.FMConfig;
import fox.spiteful.forbidden.registry.FMEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Behaviour shared by the morph tools: void repair, warp from Voidtouched,
 * and the Impact area break.
 */
public final class MorphItems {

    /**
     * Per-thread re-entry flag for impact. It is false except while impact's loop runs, and the
     * finally block always resets it.
     */
    private static final ThreadLocal<Boolean> IMPACT_RUNNING = ThreadLocal.withInitial(() -> false);

    private MorphItems() {}

    public static void voidRepair(ItemStack stack, ServerLevel level, Entity entity) {
        // Needs the enchantments config switch and Voidtouched at any level. It repairs one point
        // only on ticks where the entity's tickCount is a multiple of 10, so a tool with 25 damage
        // is mended after 250 ticks.
        if (FMConfig.enchantments() && stack.isDamaged() && entity.tickCount % 10 == 0
                && FMEnchantments.level(level, stack, FMEnchantments.VOIDTOUCHED) > 0) {
            stack.setDamageValue(stack.getDamageValue() - 1);
        }
    }

    static int voidWarp(ItemStack stack, LivingEntity entity) {
        // Any Voidtouched level gives exactly 1 warp; unlike voidRepair, this does not check the
        // config switch.
        return FMEnchantments.level(entity.level(), stack, FMEnchantments.VOIDTOUCHED) > 0 ? 1 : 0;
    }

    /**
     * Impact: also breaks the eight neighbours of the mined block in the plane
     * facing the player. The guard stops the extra breaks from recursing.
     */
    public static void impact(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        // Proceeds only for a server player on a server level whose tool properly harvests the
        // mined block; a nested call while IMPACT_RUNNING is set returns here.
        if (!FMConfig.enchantments() || IMPACT_RUNNING.get()
                || !(miner instanceof ServerPlayer player)
                || !(level instanceof ServerLevel serverLevel)
                || !stack.isCorrectToolForDrops(state)
                || FMEnchantments.level(serverLevel, stack, FMEnchantments.IMPACT) <= 0) {
            return;
        }

        // The direction the player faces most sets the axis that the 3×3 plane is perpendicular
        // to; looking mostly down gives Y, so the neighbours spread across X and Z.
        Direction.Axis axis = Direction.orderedByNearest(player)[0].getAxis();
        // Set before breaking, because destroyBlock calls mineBlock on the held tool, which would
        // otherwise call impact again for each of the eight blocks.
        IMPACT_RUNNING.set(true);
        try {
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    if (x == 0 && y == 0) {
                        continue;
                    }
                    // x and y map onto the two axes other than the facing one; for X they move
                    // along Z and Y, and for Z along X and Y.
                    BlockPos affected = switch (axis) {
                        case X -> pos.offset(0, y, x);
                        case Y -> pos.offset(x, 0, y);
                        case Z -> pos.offset(x, y, 0);
                    };
                    BlockState affectedState = serverLevel.getBlockState(affected);
                    // Once the tool breaks partway through, isEmpty skips the remaining blocks. A
                    // negative destroy speed marks unbreakable blocks such as bedrock, and blocks
                    // the tool cannot harvest are left alone.
                    if (!stack.isEmpty() && !affectedState.isAir()
                            && !(affectedState.getDestroySpeed(serverLevel, affected) < 0.0F)
                            && stack.isCorrectToolForDrops(affectedState)) {
                        // Uses the player's normal breaking path, so drops and tool damage apply
                        // as for a block mined by hand.
                        player.gameMode.destroyBlock(affected);
                    }
                }
            }
        } finally {
            IMPACT_RUNNING.set(false);
        }
    }

    /** A generic morph tool. */
    public static final class Simple extends Item implements IWarpingGear {
        /**
         * Simple extends plain Item, so it keeps the tier itself to supply enchantability and the
         * repair material.
         */
        private final Tier tier;

        public Simple(Item.Properties properties, Tier tier) {
            super(properties);
            this.tier = tier;
        }

        @Override
        public int getEnchantmentValue() {
            return tier.getEnchantmentValue();
        }

        @Override
        public boolean isValidRepairItem(ItemStack stack, ItemStack material) {
            return tier.getRepairIngredient().test(material);
        }

        @Override
        public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
            // trySwitch swings the hand itself and returns PASS unless the player is sneaking with
            // more than 5 durability left; any other result is returned with whatever stack is now
            // in that hand.
            InteractionResult result = MorphTools.trySwitch(level, player, hand);
            return result == InteractionResult.PASS
                    ? super.use(level, player, hand)
                    : new InteractionResultHolder<>(result, player.getItemInHand(hand));
        }

        @Override
        public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
            // The parent's mineBlock runs first, so the mined block's tool damage lands before
            // impact breaks its neighbours; its result is returned unchanged.
            boolean mined = super.mineBlock(stack, level, state, pos, miner);
            MorphItems.impact(stack, level, state, pos, miner);
            return mined;
        }

        @Override
        public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            // voidRepair needs a ServerLevel, so client ticks do nothing.
            if (level instanceof ServerLevel serverLevel) {
                MorphItems.voidRepair(stack, serverLevel, entity);
            }
        }

        @Override
        public int warp(ItemStack stack, LivingEntity wearer) {
            return MorphItems.voidWarp(stack, wearer);
        }
    }

    /** A morph shovel; shift right-click switches phase. */
    public static final class Shovel extends ShovelItem implements IWarpingGear {
        public Shovel(Tier tier, float damage, float speed, Item.Properties properties) {
            super(tier, properties.attributes(ShovelItem.createAttributes(tier, damage, speed)));
        }

        @Override
        public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
            InteractionResult result = MorphTools.trySwitch(level, player, hand);
            return result == InteractionResult.PASS
                    ? super.use(level, player, hand)
                    : new InteractionResultHolder<>(result, player.getItemInHand(hand));
        }

        @Override
        public InteractionResult useOn(UseOnContext context) {
            // A sneaking use on a block switches phase instead of flattening it. If trySwitch
            // passes because durability is low, PASS is returned and no flattening happens either.
            if (context.getPlayer() != null && context.getPlayer().isShiftKeyDown()) {
                return MorphTools.trySwitch(context.getLevel(), context.getPlayer(), context.getHand());
            }
            return super.useOn(context);
        }

        @Override
        public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
            boolean mined = super.mineBlock(stack, level, state, pos, miner);
            MorphItems.impact(stack, level, state, pos, miner);
            return mined;
        }

        @Override
        public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            if (level instanceof ServerLevel serverLevel) MorphItems.voidRepair(stack, serverLevel, entity);
        }

        @Override
        public int warp(ItemStack stack, LivingEntity wearer) {
            return MorphItems.voidWarp(stack, wearer);
        }
    }

    /** A morph axe; shift right-click switches phase. */
    public static final class Axe extends AxeItem implements IWarpingGear {
        public Axe(Tier tier, float damage, float speed, Item.Properties properties) {
            super(tier, properties.attributes(AxeItem.createAttributes(tier, damage, speed)));
        }

        @Override
        public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
            InteractionResult result = MorphTools.trySwitch(level, player, hand);
            return result == InteractionResult.PASS
                    ? super.use(level, player, hand)
                    : new InteractionResultHolder<>(result, player.getItemInHand(hand));
        }

        @Override
        public InteractionResult useOn(UseOnContext context) {
            // As in Shovel, sneaking switches phase instead of stripping, and a PASS from
            // trySwitch skips stripping as well.
            if (context.getPlayer() != null && context.getPlayer().isShiftKeyDown()) {
                return MorphTools.trySwitch(context.getLevel(), context.getPlayer(), context.getHand());
            }
            return super.useOn(context);
        }

        @Override
        public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
            boolean mined = super.mineBlock(stack, level, state, pos, miner);
            MorphItems.impact(stack, level, state, pos, miner);
            return mined;
        }

        @Override
        public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            if (level instanceof ServerLevel serverLevel) MorphItems.voidRepair(stack, serverLevel, entity);
        }

        @Override
        public int warp(ItemStack stack, LivingEntity wearer) {
            return MorphItems.voidWarp(stack, wearer);
        }
    }
}
