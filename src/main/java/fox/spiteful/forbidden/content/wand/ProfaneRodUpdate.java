package fox.spiteful.forbidden.content.wand;

import com.leclowndu93150.thaumaturge.api.capability.IPlayerKnowledge;
import com.leclowndu93150.thaumaturge.api.capability.KnowledgeAccess;
import com.leclowndu93150.thaumaturge.api.wands.IWandRodOnUpdate;
import com.leclowndu93150.thaumaturge.api.warp.WarpHelper;
import com.leclowndu93150.thaumaturge.api.warp.WarpType;

import fox.spiteful.forbidden.Forbidden;
import fox.spiteful.forbidden.registry.FMDataComponents;
import fox.spiteful.forbidden.registry.FMWandParts;
import fox.spiteful.forbidden.util.WandBridge;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Profane rod: refills itself from a limited contract, giving the bearer warp, until the contract runs out. */
public final class ProfaneRodUpdate implements IWandRodOnUpdate {

    /** Centivis the contract supplies before the rod is replaced by the profaned rod. */
    public static final int CONTRACT = 25_000;

    public void onUpdate(ItemStack stack, Player player) {
        if (!(player instanceof ServerPlayer sp)) return;
        // Runs once per 20 ticks, on the server only.
        if (player.tickCount % 20 != 0) return;

        // A rod with no contract gets the full contract. The research is granted at that point,
        // and knowledge is synced only when the research was new.
        if (!stack.has(FMDataComponents.CONTRACT.get())) {
            IPlayerKnowledge knowledge = KnowledgeAccess.of(player);
            if (knowledge.addResearch(Forbidden.id("rod_profane")))
                knowledge.sync(sp);
            stack.set(FMDataComponents.CONTRACT.get(), CONTRACT);
        }

        Result result = honourContract(stack, player.getRandom());
        if (result.warp() > 0)
            WarpHelper.addWarp(sp, result.warp(), WarpType.NORMAL);
        if (result.expired())
            ((ServerLevel) player.level()).sendParticles(ParticleTypes.EXPLOSION,
                    player.getX(), player.getY() + player.getBbHeight() / 2.0, player.getZ(), 1, 0, 0, 0, 0);
    }

    /**
     * Fills each primal up to capacity from what remains of the contract. Once the contract is used up
     * the rod is swapped for the profaned rod.
     */
    public static Result honourContract(ItemStack stack, RandomSource rng) {
        // A missing component counts as a full contract, so this also works on stacks that have
        // not been stamped yet.
        int owed = stack.getOrDefault(FMDataComponents.CONTRACT.get(), CONTRACT);
        // A spent contract adds no vis and no warp and never reports expiry again, so the rod swap
        // and the explosion happen once.
        if (owed <= 0) return new Result(0, false);
        int warp = 0;
        for (var primal : RodUpdates.PRIMALS) {
            if (owed <= 0) break;
            int room = WandBridge.capacityCentivis(stack) - WandBridge.vis(stack, primal);
            if (room <= 0) continue;
            // The contract is charged what addVis reports as taken, not what was asked. The warp
            // odds per primal are taken/2501, so 250 centivis taken gives a chance of about one in
            // ten.
            int taken = WandBridge.addVis(stack, primal, Math.min(owed, room));
            owed -= taken;
            // warp leaks out in proportion to what the rod takes — bigger vacuum, bigger retribution
            if (rng.nextInt(2501) < taken) warp++;
        }
        // The stored contract never goes negative.
        stack.set(FMDataComponents.CONTRACT.get(), Math.max(0, owed));
        if (owed <= 0) {
            // On expiry the rod is swapped and one extra warp is always added on top of the random
            // warp.
            WandBridge.replaceRod(stack, FMWandParts.ROD_PROFANED.getId());
            return new Result(warp + 1, true);
        }
        return new Result(warp, false);
    }

    /** Result of one contract payment: warp to deliver, and whether the contract ran out with it. */
    public record Result(int warp, boolean expired) {}
}
