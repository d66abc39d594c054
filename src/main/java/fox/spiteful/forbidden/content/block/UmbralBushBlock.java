package fox.spiteful.forbidden.content.block;

import fox.spiteful.forbidden.registry.FMBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * Two-block tall plant that spreads umbral roses into nearby open air.
 */
public class UmbralBushBlock extends TallFlowerBlock {
    public UmbralBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Only the lower half ticks, so each bush spreads from a single position.
        return state.getValue(HALF) == DoubleBlockHalf.LOWER;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Roughly three ticks in ten: <= 2 of 0..9, so 30%.
        if (random.nextInt(10) <= 2) {
            // Whether the spread succeeded is ignored. A failed walk just plants nothing this
            // tick.
            spreadFlower(level, pos, random);
        }
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // Always accepts bonemeal, even when the walk then finds no spot and plants nothing.
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Spread from the lower half, the same origin random ticks use.
        BlockPos lower = state.getValue(HALF) == DoubleBlockHalf.UPPER ? pos.below() : pos;
        spreadFlower(level, lower, random);
    }

    /**
     * Random walk of eight steps, moving only onto open spots a rose could grow on, then plants one
     * rose on the next step if that spot fits. Returns whether it actually spread.
     */
    public static boolean spreadFlower(ServerLevel level, BlockPos origin, RandomSource random) {
        BlockState rose = FMBlocks.UMBRAL_ROSE.get().defaultBlockState();
        BlockPos pos = origin;
        // The first candidate is drawn from the origin before the loop. A rejected candidate
        // leaves the walk where it was, and the next draw starts from there.
        BlockPos next = step(pos, random);
        for (int dist = 0; dist < 8; dist++) {
            // The bush's own block is never empty, so a zero offset is always rejected.
            if (level.isEmptyBlock(next) && rose.canSurvive(level, next)) {
                pos = next;
            }
            next = step(pos, random);
        }
        // Only the final spot is planted.
        if (level.isEmptyBlock(next) && rose.canSurvive(level, next)) {
            // Only clients are updated; neighbours are not notified of the new rose.
            level.setBlock(next, rose, Block.UPDATE_CLIENTS);
            return true;
        }
        return false;
    }

    /** One drifting step: +-1 horizontally, -1/0/+1 vertically. */
    private static BlockPos step(BlockPos pos, RandomSource random) {
        // The vertical part is the difference of two coin flips: -1 and +1 at 1/4 each, 0 at 1/2.
        // A horizontal offset can be 0, so a step may go straight up or down.
        return pos.offset(random.nextInt(3) - 1,
                random.nextInt(2) - random.nextInt(2),
                random.nextInt(3) - 1);
    }
}
