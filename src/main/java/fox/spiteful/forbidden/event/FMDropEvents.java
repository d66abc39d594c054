/*
 * Server-side loot, experience, death and spawn hooks. onDrops decides whether a kill counts as a
 * player's and reads looting from the killer's main hand. It then adds emerald and skull drops
 * anywhere, plus shard drops in the Nether only, each through add. onExperience raises experience
 * for educational weapons. onDeath writes the victim's entity type into a blank Mob Crystal when
 * the killer wields the Diabolist Fork. onSpawn arms some Nether zombified piglins with an envy
 * shard that onDrops later gives back. Config switches gate the emerald, lust and experience
 * hooks.
 */
package fox.spiteful.forbidden.event;

import fox.spiteful.forbidden.FMConfig;
import fox.spiteful.forbidden.content.item.MobCrystalItem;
import fox.spiteful.forbidden.registry.FMDataComponents;
import fox.spiteful.forbidden.registry.FMEnchantments;
import fox.spiteful.forbidden.registry.FMItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;

/** Loot, experience and death hooks: emerald drops, skulls, Nether shards, educational experience and mob crystals. */
@EventBusSubscriber(modid = "forbidden")
public final class FMDropEvents {

    private FMDropEvents() {}

    @SubscribeEvent
    public static void onDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        if (!(entity.level() instanceof ServerLevel level)) return;
        RandomSource rng = level.getRandom();

        // A kill counts as the player's only for a real player who recently hit the mob.
        Player killer = event.getSource().getEntity() instanceof Player p ? p : null;
        boolean byPlayer = killer != null && !(killer instanceof FakePlayer) && event.isRecentlyHit();
        // killer may be a fake player here, so its held item still drives looting and the Skull
        // Axe check below; only byPlayer excludes it.
        ItemStack weapon = killer == null ? ItemStack.EMPTY : killer.getMainHandItem();
        int looting = enchant(level, weapon, Enchantments.LOOTING);

        // silverfish drop emerald nuggets, more often in mountain biomes
        if (FMConfig.silverfishEmeralds() && entity instanceof Silverfish && byPlayer) {
            boolean mountain = level.getBiome(entity.blockPosition()).is(Tags.Biomes.IS_MOUNTAIN);
            // Worked odds with no looting: in a mountain, threshold 3 against 30 gives 3 in 30;
            // elsewhere, threshold 2 against 70 gives 2 in 70. Looting 2 raises these to 7 in 30
            // and 8 in 70.
            int threshold = mountain ? 3 + looting * 2 : 2 + looting * 3;
            int bound = mountain ? 30 : 70;
            if (rng.nextInt(bound) <= threshold - 1)
                add(event, new ItemStack(FMItems.EMERALD_NUGGET.get()));
        }

        // Capitalist enchantment: emeralds from villagers and monsters, unless the weapon also has looting
        if (FMConfig.capitalist() && byPlayer
                && (entity instanceof Villager || entity instanceof Enemy)
                && FMEnchantments.level(level, weapon, FMEnchantments.CAPITALIST) > 0
                && looting <= 0) {
            // Villagers always yield one emerald, while monsters give a nugget 3 times in 35.
            if (entity instanceof Villager)
                add(event, new ItemStack(Items.EMERALD));
            else if (rng.nextInt(35) < 3)
                add(event, new ItemStack(FMItems.EMERALD_NUGGET.get()));
        }

        // the Skull Axe's own trade
        if (killer != null && event.isRecentlyHit() && weapon.is(FMItems.SKULL_AXE.get()))
            skullDrop(event, entity, rng, looting);

        // Everything above applies in every dimension; the shard drops below happen in the Nether
        // only.
        if (level.dimension() != Level.NETHER) return;
        // Kills without a real player recently hitting roll 4 in 30 for one to three sloth shards,
        // then return, so the remaining shards need a player kill.
        if (!byPlayer) {
            if (rng.nextInt(30) < 4)
                add(event, new ItemStack(FMItems.SLOTH_SHARD.get(), 1 + rng.nextInt(3)));
            return;
        }

        if (entity instanceof Enemy) {
            // Wrath starts at 2, and nextInt(61) <= wrath succeeds (wrath + 1) times in 61. A kill
            // with 1 attack damage and no bonuses gives 3 in 61, and a wrath of 60 or more always
            // drops.
            int wrath = 2 + weaponWrath(level, killer, weapon, entity);
            if (rng.nextInt(61) <= wrath)
                add(event, new ItemStack(FMItems.WRATH_SHARD.get()));
            // bosses always drop pride shards
            if (entity.getType().builtInRegistryHolder().is(Tags.EntityTypes.BOSSES))
                add(event, new ItemStack(FMItems.PRIDE_SHARD.get(), 2 + rng.nextInt(1 + looting)));
            // Greed needs looting and succeeds (looting + 1) times in 20, so looting 3 gives 4 in
            // 20. The pride count above is exactly 2 without looting, and 2 to 2 + looting with
            // it.
            if (looting > 0 && rng.nextInt(20) <= looting)
                add(event, new ItemStack(FMItems.GREED_SHARD.get()));
        }
        if (entity instanceof ZombifiedPiglin) {
            if (entity.getItemBySlot(EquipmentSlot.MAINHAND).is(FMItems.ENVY_SHARD.get()))
                add(event, new ItemStack(FMItems.ENVY_SHARD.get()));
        }
    }

    /**
     * Wrath comes from the killer's attack-damage attribute, truncated, minus 1 and floored at 0,
     * plus sharpness and power. Fire aspect and flame count only against mobs that aren't fire
     * immune, smite only against undead, and bane only against arthropods. For example, 7 attack
     * damage with sharpness 2 gives 6 + 2 = 8.
     */
    private static int weaponWrath(ServerLevel level, Player killer, ItemStack weapon, LivingEntity mob) {
        int wrath = Math.max(0, (int) killer.getAttributeValue(Attributes.ATTACK_DAMAGE) - 1)
                + (enchant(level, weapon, Enchantments.SHARPNESS) + enchant(level, weapon, Enchantments.POWER));
        if (!mob.fireImmune())
            wrath += enchant(level, weapon, Enchantments.FIRE_ASPECT) + enchant(level, weapon, Enchantments.FLAME);
        if (mob.getType().builtInRegistryHolder().is(EntityTypeTags.UNDEAD))
            wrath += enchant(level, weapon, Enchantments.SMITE);
        if (mob.getType().builtInRegistryHolder().is(EntityTypeTags.ARTHROPOD))
            wrath += enchant(level, weapon, Enchantments.BANE_OF_ARTHROPODS);
        return wrath;
    }

    /**
     * Classes are compared exactly, so subclasses of these mobs don't match, and only one branch
     * runs per kill. Odds: skeletons (4 + looting) in 26, zombies and creepers (3 + 2·looting) in
     * 26, players (2 + looting) in 11.
     */
    private static void skullDrop(LivingDropsEvent event, LivingEntity entity, RandomSource rng, int looting) {
        if (entity.getClass() == Skeleton.class && rng.nextInt(26) <= 3 + looting)
            add(event, new ItemStack(Items.SKELETON_SKULL));
        else if (entity.getClass() == WitherSkeleton.class && rng.nextInt(26) <= 3 + looting)
            add(event, new ItemStack(Items.WITHER_SKELETON_SKULL));
        else if (entity.getClass() == Zombie.class && rng.nextInt(26) <= 2 + 2 * looting)
            add(event, new ItemStack(Items.ZOMBIE_HEAD));
        else if (entity.getClass() == Creeper.class && rng.nextInt(26) <= 2 + 2 * looting)
            add(event, new ItemStack(Items.CREEPER_HEAD));
        else if (entity instanceof Player fallen && rng.nextInt(11) <= 1 + looting) {
            ItemStack head = new ItemStack(Items.PLAYER_HEAD);
            // The head carries the fallen player's game profile, tying it to that player.
            head.set(DataComponents.PROFILE, new ResolvableProfile(fallen.getGameProfile()));
            add(event, head);
        }
    }

    /** Educational enchantment: extra experience per level, unless the weapon also has looting. */
    @SubscribeEvent
    public static void onExperience(LivingExperienceDropEvent event) {
        Player killer = event.getAttackingPlayer();
        if (killer == null || !FMConfig.enchantments() || !(killer.level() instanceof ServerLevel level)) return;
        ItemStack weapon = killer.getMainHandItem();
        int educational = FMEnchantments.level(level, weapon, FMEnchantments.EDUCATIONAL);
        if (educational <= 0 || enchant(level, weapon, Enchantments.LOOTING) != 0) return;
        // The bonus is added to the current dropped amount, keeping other handlers' changes, and
        // scales with the original amount. For example, 5 original experience at level 2 adds 30.
        event.setDroppedExperience(event.getDroppedExperience()
                + 3 * event.getOriginalExperience() * educational);
    }

    /** Imprinting: the Diabolist Fork stamps the slain's identity into a Mob Crystal. */
    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        if (!(event.getSource().getEntity() instanceof Player killer) || killer.level().isClientSide()) return;
        if (!killer.getMainHandItem().is(FMItems.DIABOLIST_FORK.get())) return;
        // Runs for any entity a fork-wielding player kills; imprint itself filters the type
        // through canImprint.
        imprint(killer, event.getEntity().getType());
    }

    /** Stamps the first blank Mob Crystal in the inventory. Returns true when a crystal was imprinted. */
    public static boolean imprint(Player killer, EntityType<?> type) {
        if (!MobCrystalItem.canImprint(type)) return false;
        Inventory inv = killer.getInventory();
        // Slots are scanned in inventory order and only the first blank crystal is stamped, so one
        // kill imprints at most one crystal. Crystals that already hold a mob are skipped.
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack slot = inv.getItem(i);
            if (slot.is(FMItems.MOB_CRYSTAL.get()) && !slot.has(FMDataComponents.MOB.get())) {
                slot.set(FMDataComponents.MOB.get(), BuiltInRegistries.ENTITY_TYPE.getKey(type));
                return true;
            }
        }
        return false;
    }

    /** Zombified piglins in the Nether sometimes spawn holding an envy shard. */
    @SubscribeEvent
    public static void onSpawn(FinalizeSpawnEvent event) {
        if (!(event.getEntity() instanceof ZombifiedPiglin piglin)) return;
        // nextInt(175) == 1 gives a 1 in 175 chance per finalized spawn, in the Nether only.
        if (piglin.level().dimension() == Level.NETHER
                && event.getLevel().getRandom().nextInt(175) == 1)
            piglin.setItemSlot(EquipmentSlot.MAINHAND,
                    new ItemStack(FMItems.ENVY_SHARD.get()));
    }

    static int enchant(Level level, ItemStack stack, ResourceKey<Enchantment> id) {
        return FMEnchantments.level(level, stack, id);
    }

    /**
     * Each extra drop becomes a new item entity at the mob's position with a 10-tick pickup delay,
     * appended to the event's drop list.
     */
    static void add(LivingDropsEvent event, ItemStack stack) {
        LivingEntity entity = event.getEntity();
        ItemEntity drop = new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), stack);
        drop.setPickUpDelay(10);
        event.getDrops().add(drop);
    }
}
