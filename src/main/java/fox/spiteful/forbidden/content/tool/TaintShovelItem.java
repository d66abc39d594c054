/*
 * On right-click of a block, removes every flux goo block in an 11×9×11 box centred on it and
 * charges durability by the number cleared. It acts as a normal shovel when the goo block is not
 * registered or none is found. Both sides count the goo, but only the server removes blocks, sends
 * particles, damages the stack and plays the sound.
 */
package fox.spiteful.forbidden.content.tool;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Shovel that clears the flux goo around the clicked block on right-click. */
public final class TaintShovelItem extends ShovelItem {
    private static final ResourceLocation FLUX_GOO = ResourceLocation.fromNamespaceAndPath("thaumaturge", "flux_goo");

    public TaintShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties.attributes(ShovelItem.createAttributes(tier, attackDamage, attackSpeed)));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        Player player = context.getPlayer();
        BlockPos start = context.getClickedPos();
        Block fluxGoo = BuiltInRegistries.BLOCK.get(FLUX_GOO);
        // The block registry returns air for an unknown id, so air here means no flux goo block is
        // registered.
        if (fluxGoo == Blocks.AIR) {
            return super.useOn(context);
        }

        int cleared = 0;
        // Offsets of ±5 horizontally and ±4 vertically cover 11×9×11 = 1089 positions.
        for (BlockPos pos : BlockPos.betweenClosed(start.offset(-5, -4, -5), start.offset(5, 4, 5))) {
            if (level.getBlockState(pos).is(fluxGoo)) {
                cleared++;
                // The count also runs on the client, so it returns SUCCESS whenever it sees goo;
                // only the server edits the world, which keeps the ServerLevel cast valid.
                if (!level.isClientSide()) {
                    level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                    ((ServerLevel) level).sendParticles(ParticleTypes.END_ROD,
                            pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 3, 0.3, 0.3, 0.3, 0.01);
                }
            }
        }
        if (cleared == 0) return super.useOn(context);

        // With no player the goo is still cleared, but no durability is spent and no sound plays.
        if (!level.isClientSide() && player != null) {
            ItemStack stack = context.getItemInHand();
            // Damage equals the number of blocks cleared, capped at 15: clearing 3 costs 3, and
            // clearing 40 costs 15.
            stack.hurtAndBreak(Math.min(cleared, 15), player, context.getHand() == InteractionHand.MAIN_HAND
                    ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            level.playSound(null, start, SoundEvents.BEACON_DEACTIVATE, SoundSource.PLAYERS, 0.4F,
                    0.4F + level.getRandom().nextFloat() * 0.2F);
        }
        return InteractionResult.SUCCESS;
    }
}
