/*
 * Server-side only, it refills vis on player ticks that are multiples of 100 and clears burning
 * and wither on every call. Ignis is always eligible for a refill; the other primals are eligible
 * only in the Nether.
 */
package fox.spiteful.forbidden.content.wand;

import com.leclowndu93150.thaumaturge.api.aspect.TTAspects;
import com.leclowndu93150.thaumaturge.api.wands.IWandRodOnUpdate;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Infernal rod: keeps itself fed with Ignis (all primals in the Nether) and strips fire and wither from its wielder. */
public final class InfernalRodUpdate implements IWandRodOnUpdate {

    public void onUpdate(ItemStack stack, Player player) {
        if (player.level().isClientSide()) return;
        if (player.tickCount % 100 == 0) {
            if (player.level().dimension() == Level.NETHER) {
                // Non-Ignis primals refill only below a tenth of capacity, while Ignis uses a
                // fifth. With 2500 centivis of capacity, that is 250 against 500.
                for (var primal : RodUpdates.PRIMALS)
                    if (primal != TTAspects.IGNIS) RodUpdates.topUpBelow(stack, primal, 10);
            }
            RodUpdates.topUpBelow(stack, TTAspects.IGNIS, 5);
        }
        if (player.isOnFire()) player.clearFire();
        if (player.hasEffect(MobEffects.WITHER)) player.removeEffect(MobEffects.WITHER);
    }
}
