/*
 * Holds the primal list and the one-vis step that the self-refilling rods share.
 */
package fox.spiteful.forbidden.content.wand;

import com.leclowndu93150.thaumaturge.api.aspect.IAspect;
import com.leclowndu93150.thaumaturge.api.aspect.TTAspects;

import fox.spiteful.forbidden.util.WandBridge;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;

/** Shared behaviour for the wand rods that refill themselves. */
final class RodUpdates {

    /** One vis, in centivis. */
    static final int ONE_VIS = 100;
    static final List<ResourceKey<IAspect>> PRIMALS = TTAspects.PRIMALS;

    private RodUpdates() {}

    static void topUpBelow(ItemStack stack, ResourceKey<IAspect> aspect, int divisor) {
        // Integer division sets the bar. Capacity 2500 with divisor 10 gives 250, so an aspect at
        // 249 centivis gains one vis and one at 250 gains nothing.
        int threshold = WandBridge.capacityCentivis(stack) / divisor;
        if (WandBridge.vis(stack, aspect) < threshold)
            WandBridge.addVis(stack, aspect, ONE_VIS);
    }
}
