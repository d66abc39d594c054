/*
 * Lets a player dye a living, unsheared, non-black sheep black by using this item on it. Any other
 * target passes, so other interactions can still run on it.
 */
package fox.spiteful.forbidden.content.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class BlackInkItem extends Item {

    public BlackInkItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (!(target instanceof Sheep sheep) || !sheep.isAlive() || sheep.isSheared()
                || sheep.getColor() == DyeColor.BLACK) {
            return InteractionResult.PASS;
        }
        // Only the server recolours the sheep and consumes one item. The client still returns
        // SUCCESS, so both sides agree that the use happened.
        if (!player.level().isClientSide()) {
            sheep.setColor(DyeColor.BLACK);
            stack.consume(1, player);
        }
        return InteractionResult.SUCCESS;
    }
}
