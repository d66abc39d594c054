/*
 * A block that holds a WrathCageBlockEntity and passes the player's input to it. Using an
 * imprinted mob crystal swaps it into the cage and returns any crystal already there. Using the
 * Diabolist Fork cycles the cage's mode and shows its name, but only while the configured fuel
 * cost is above zero. The block entity ticks only on the server, and its crystal drops when the
 * cage is replaced by a different block.
 */
package fox.spiteful.forbidden.content.block;

import com.mojang.serialization.MapCodec;

import fox.spiteful.forbidden.FMConfig;
import fox.spiteful.forbidden.content.item.MobCrystalItem;
import fox.spiteful.forbidden.registry.FMBlockEntities;
import fox.spiteful.forbidden.registry.FMItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class WrathCageBlock extends BaseEntityBlock {
    public static final MapCodec<WrathCageBlock> CODEC = simpleCodec(WrathCageBlock::new);

    /**
     * Indexed by the value cycleMode returns, so entry i must name mode i.
     */
    private static final String[] MODE_KEYS = {
            "message.forbidden.wrath_cage.mode.mob",
            "message.forbidden.wrath_cage.mode.ira",
            "message.forbidden.wrath_cage.mode.desidia"
    };

    public WrathCageBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new WrathCageBlockEntity(pos, state);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock renders nothing by default; MODEL makes the block's model visible.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Ticks only on the server. createTickerHelper returns a ticker only when the requested
        // type is the cage's own type.
        return level.isClientSide() ? null : createTickerHelper(type, FMBlockEntities.WRATH_CAGE.get(),
                WrathCageBlockEntity::serverTick);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof WrathCageBlockEntity cage)) {
            // Without the cage block entity there is nothing to act on, so the normal block
            // interaction runs instead.
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (stack.is(FMItems.MOB_CRYSTAL.get())) {
            var mob = MobCrystalItem.mob(stack);
            // A blank crystal has no mob to install and is not consumed.
            if (mob.isEmpty()) {
                return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
            }
            if (!level.isClientSide()) {
                // Only the server changes the cage and the inventory; the client just reports
                // success so the hand swing plays.
                ItemStack old = cage.swapCrystal(mob.get());
                stack.shrink(1);
                if (!old.isEmpty() && !player.getInventory().add(old)) {
                    // add returns false when the inventory is full, so the old crystal is dropped
                    // into the world instead of being lost.
                    player.drop(old, false);
                }
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }
        // With a fuel cost of 0 the fork is ignored here and falls through to the default
        // interaction.
        if (stack.is(FMItems.DIABOLIST_FORK.get()) && FMConfig.wrathCost() > 0) {
            if (!level.isClientSide()) {
                int mode = cage.cycleMode();
                // The true flag shows the mode name above the hotbar instead of in chat.
                player.displayClientMessage(Component.translatable(MODE_KEYS[mode]), true);
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // The is check skips state changes that keep the cage block. The crystal is dropped before
        // super.onRemove, which discards the block entity that holds it.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof WrathCageBlockEntity cage) {
            cage.dropCrystal(pos);
        }
        super.onRemove(state, level, pos, newState, moving);
    }
}
