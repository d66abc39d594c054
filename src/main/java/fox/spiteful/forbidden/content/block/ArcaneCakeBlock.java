/*
 * A twelve-slice cake whose slice count lives in the EATEN property. Right-clicking or punching
 * calls eat, which feeds the player, advances EATEN and removes the block after the last slice;
 * random ticks restore one slice at a time while any are missing. The outline comes from a
 * precomputed table indexed by EATEN, and the cake turns to air once the block below stops being
 * solid.
 */
package fox.spiteful.forbidden.content.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ArcaneCakeBlock extends Block {
    public static final MapCodec<ArcaneCakeBlock> CODEC = simpleCodec(ArcaneCakeBlock::new);

    public static final int SLICES = 12;
    /**
     * Runs 0 to 11, not 12, because the twelfth bite removes the block instead of storing a state.
     */
    public static final IntegerProperty EATEN = IntegerProperty.create("eaten", 0, SLICES - 1);

    private static final VoxelShape[] SHAPES = new VoxelShape[SLICES];

    static {
        // Each bite shrinks the wheel by 1/12 from its west side, so the hitbox follows the visible slice.
        for (int eaten = 0; eaten < SLICES; eaten++) {
            // In pixels, eaten 0 gives 1, eaten 6 gives 8 and eaten 11 gives about 13.83, so the
            // box never shrinks to zero width against the fixed east edge at 15.
            double edge = 1 + 14.0 * eaten / SLICES;
            SHAPES[eaten] = box(edge, 0, 1, 15, 8, 15);
        }
    }

    public ArcaneCakeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A freshly placed cake starts whole.
        this.registerDefaultState(this.stateDefinition.any().setValue(EATEN, 0));
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPES[state.getValue(EATEN)];
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        return eat(level, pos, state, player);
    }

    @Override
    protected void attack(BlockState state, Level level, BlockPos pos, Player player) {
        // A left click takes a bite the same way; its result is dropped because attack returns
        // nothing.
        eat(level, pos, state, player);
    }

    /** One bite: 2 food with a 1.0 saturation modifier; the last slice removes the block. */
    public static InteractionResult eat(LevelAccessor level, BlockPos pos, BlockState state, Player player) {
        // canEat(false) refuses a player whose hunger bar is full, so nothing changes and PASS
        // lets other handling run.
        if (!player.canEat(false)) {
            return InteractionResult.PASS;
        }

        player.getFoodData().eat(2, 1.0F);
        level.gameEvent(player, GameEvent.EAT, pos);

        // EATEN 11 plus one gives 12, which reaches SLICES and removes the block; EATEN 3 simply
        // becomes 4.
        int eaten = state.getValue(EATEN) + 1;
        if (eaten >= SLICES) {
            level.removeBlock(pos, false);
            level.gameEvent(player, GameEvent.BLOCK_DESTROY, pos);
        } else {
            // UPDATE_ALL notifies both neighbors and clients of the new slice count.
            level.setBlock(pos, state.setValue(EATEN, eaten), Block.UPDATE_ALL);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // A whole cake skips random ticks entirely, since it has nothing to regrow.
        return state.getValue(EATEN) > 0;
    }

    /** Eaten slices grow back one at a time on random ticks. */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int eaten = state.getValue(EATEN);
        if (eaten > 0) {
            // UPDATE_CLIENTS sends the change to clients without triggering neighbor updates.
            level.setBlock(pos, state.setValue(EATEN, eaten - 1), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor,
                                     LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change below is checked, because support comes from the block underneath alone.
        if (direction == Direction.DOWN && !state.canSurvive(level, pos)) {
            return Blocks.AIR.defaultBlockState();
        }
        return super.updateShape(state, direction, neighbor, level, pos, neighborPos);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return level.getBlockState(pos.below()).isSolid();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(EATEN);
    }

    @Override
    protected boolean isPathfindable(BlockState state, PathComputationType type) {
        // Mobs never plan paths through the cake.
        return false;
    }
}
