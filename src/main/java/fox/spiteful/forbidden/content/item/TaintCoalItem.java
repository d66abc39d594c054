/*
 * A fuel item whose burn time is drawn anew, from one shared thread-safe random source, every time
 * it is queried.
 */
package fox.spiteful.forbidden.content.item;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public final class TaintCoalItem extends Item {

    private static final RandomSource RANDOM = RandomSource.createThreadSafe();

    public TaintCoalItem(Properties properties) {
        super(properties);
    }

    // Burns for a random number of ticks each time.
    @Override
    public int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) {
        // nextInt(2400) gives 0 to 2399, so the burn time runs from 1 to 2400 ticks and is never
        // zero. The recipe type is ignored.
        return 1 + RANDOM.nextInt(2400);
    }
}
