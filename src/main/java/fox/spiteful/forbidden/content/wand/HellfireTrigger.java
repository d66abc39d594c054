/*
 * Lets a wand fitted with the infernal rod light fire on top of netherrack. register() must run
 * once to hand an instance to CasterTriggerRegistry for the default netherrack state, event 0,
 * under this mod's id; after that performTrigger gets the wand stack and clicked position.
 */
package fox.spiteful.forbidden.content.wand;

import com.leclowndu93150.thaumaturge.api.wands.CasterTriggerRegistry;
import com.leclowndu93150.thaumaturge.api.wands.ICasterTriggerManager;

import fox.spiteful.forbidden.Forbidden;
import fox.spiteful.forbidden.registry.FMWandParts;
import fox.spiteful.forbidden.util.WandBridge;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** A wand with the infernal rod, used on netherrack, sets the block above it on fire. */
public final class HellfireTrigger implements ICasterTriggerManager {

    public static void register() {
        CasterTriggerRegistry.registerCasterBlockTrigger(new HellfireTrigger(), 0,
                Blocks.NETHERRACK.defaultBlockState(), Forbidden.MODID);
    }

    @Override
    public boolean performTrigger(Level level, ItemStack caster, Player player, BlockPos pos, Direction side, int event) {
        BlockPos above = pos.above();
        // Any other rod, or a block above that is not empty, returns false and changes nothing;
        // the test's wood rod wand leaves no fire.
        if (!WandBridge.hasRod(caster, FMWandParts.ROD_INFERNAL.getId()) || !level.isEmptyBlock(above)) return false;
        // Fire is placed only on the server, but true is returned on both sides so client and
        // server report the same outcome.
        if (!level.isClientSide()) level.setBlock(above, Blocks.FIRE.defaultBlockState(), Block.UPDATE_ALL);
        return true;
    }
}
