/*
 * Reacts to damage dealt to server-side players. Before damage lands, a wand in the main hand is
 * checked for its rod: infernal cancels fire and wither damage outright, and tainted turns taint
 * damage into vis without stopping it. After damage lands, at lowest priority, an equipped sub
 * collar is fed the doses painDoses computes. A Nether hit from a player may also drop a lust
 * shard.
 */
package fox.spiteful.forbidden.event;

import com.leclowndu93150.thaumaturge.api.aspect.TTAspects;
import com.leclowndu93150.thaumaturge.api.damagesource.TTDamageTypes;

import fox.spiteful.forbidden.FMConfig;
import fox.spiteful.forbidden.compat.CuriosBridge;
import fox.spiteful.forbidden.content.item.CollarItem;
import fox.spiteful.forbidden.content.tool.RidingCropItem;
import fox.spiteful.forbidden.registry.FMItems;
import fox.spiteful.forbidden.registry.FMWandParts;
import fox.spiteful.forbidden.util.WandBridge;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/** Combat hooks. An infernal rod in hand blocks fire and wither damage; a tainted rod turns taint damage into vis. */
@EventBusSubscriber(modid = "forbidden")
public final class FMCombatEvents {

    /** Thaumaturge's wand item tag. */
    public static final TagKey<Item> WANDS = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("thaumaturge", "wands"));

    private FMCombatEvents() {}

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        if (!(event.getEntity() instanceof Player player) || player.level().isClientSide()) return;
        ItemStack held = player.getMainHandItem();
        if (!held.is(WANDS)) return;
        DamageSource source = event.getSource();

        // Cancelling here stops the damage entirely, and the return skips the tainted check for
        // that hit.
        if (WandBridge.hasRod(held, FMWandParts.ROD_INFERNAL.getId())
                && (source.is(DamageTypeTags.IS_FIRE) || source.is(DamageTypes.WITHER))) {
            event.setCanceled(true);
            return;
        }
        if (WandBridge.hasRod(held, FMWandParts.ROD_TAINTED.getId()) && source.is(TTDamageTypes.TAINT)) {
            // Makes three draws, each adding 100 centivis to a primal picked at random with
            // repetition, so one primal can gain up to three vis. The taint damage itself still
            // goes through.
            for (int i = 0; i < 3; i++)
                WandBridge.addVis(held, TTAspects.PRIMALS
                        .get(player.getRandom().nextInt(TTAspects.PRIMALS.size())), 100);
        }
    }

    /** Pain feeds the equipped sub collar. A lust shard can drop in the Nether only when the damage came
     * from a player, with better odds if that player holds a riding crop. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onPain(LivingDamageEvent.Post event) {
        // getNewDamage is the amount after reductions, so a fully absorbed hit feeds nothing.
        if (!FMConfig.lustEnabled() || event.getNewDamage() <= 0) return;
        if (!(event.getEntity() instanceof Player player) || player.level().isClientSide()) return;
        ItemStack collar = CuriosBridge.findEquipped(player, FMItems.SUB_COLLAR.get());
        if (collar.isEmpty()) return;

        boolean attributed = event.getSource().getEntity() instanceof Player;
        boolean struckWithCrop = attributed
                && ((Player) event.getSource().getEntity()).getMainHandItem().getItem() instanceof RidingCropItem;
        // Shard odds are 4 in 30 when the attacking player holds a riding crop, otherwise 1 in 30.
        if (attributed && player.level().dimension() == Level.NETHER
                && player.getRandom().nextInt(30) < (struckWithCrop ? 4 : 1))
            player.spawnAtLocation(new ItemStack(FMItems.LUST_SHARD.get()), 1.0F);

        // The collar is fed on every painful hit, in any dimension and from any source, not only
        // on hits that can drop a shard.
        CollarItem.feed(collar, painDoses(event.getNewDamage(), struckWithCrop), player.getRandom());
    }

    /**
     * Damage is truncated before tripling, then a crop adds 3. So 4.7 damage with a crop gives
     * 3·4+3 = 15 doses, while 0.5 damage without one gives 0.
     */
    public static int painDoses(float damage, boolean crop) {
        return 3 * (int) damage + (crop ? 3 : 0);
    }
}
