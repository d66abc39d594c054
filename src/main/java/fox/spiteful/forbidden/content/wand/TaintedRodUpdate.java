/*
 * Every hundredth player tick, on the server only, gives each primal one vis while it sits below a
 * tenth of capacity, provided taint is found at the player.
 */
package fox.spiteful.forbidden.content.wand;

import com.leclowndu93150.thaumaturge.api.taint.TaintApi;
import com.leclowndu93150.thaumaturge.api.wands.IWandRodOnUpdate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Tainted rod: tops up every primal while the wielder stands in or on taint. */
public final class TaintedRodUpdate implements IWandRodOnUpdate {

    public void onUpdate(ItemStack stack, Player player) {
        if (player.level().isClientSide() || player.tickCount % 100 != 0) return;
        // Both the player's own block and the block beneath count, so standing on a tainted
        // surface is enough.
        if (!TaintApi.isTainted(player.level(), player.blockPosition())
                && !TaintApi.isTainted(player.level(), player.blockPosition().below()))
            return;
        for (var primal : RodUpdates.PRIMALS)
            RodUpdates.topUpBelow(stack, primal, 10);
    }
}
