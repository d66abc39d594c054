/*
 * Game-event listeners that reshape mining and eating. onBreakSpeed replaces the taint pickaxe's
 * mining speed with a curve from taintPickSpeed. onBlockDrops edits the list of item entities a
 * player-broken block is about to drop, running the shovel shard, consuming, corrupting, fiery
 * core and greed shard steps in that fixed order on one shared list. onEat grants bonus food and
 * can spawn a gluttony shard. clusterFor, cluster and sinShard pick replacement stacks, and entity
 * wraps new stacks as item entities at the block's centre.
 */
package fox.spiteful.forbidden.event;

import fox.spiteful.forbidden.FMConfig;
import fox.spiteful.forbidden.compat.CuriosBridge;
import fox.spiteful.forbidden.registry.FMEnchantments;
import fox.spiteful.forbidden.registry.FMItems;
import fox.spiteful.forbidden.registry.FMTags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber(modid = "forbidden")
public final class FMHarvestEvents {
    /** The Thaumaturge vis crystals, matched by tag. */
    private static final TagKey<Item> VIS_CRYSTALS = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("thaumaturge", "vis_crystals"));

    private FMHarvestEvents() {
    }

    // --- Taint pickaxe speed curve ---

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // Only the main-hand item counts; the event's position is optional, and without one the
        // hardness cannot be read, so the speed is left as it was.
        if (!event.getEntity().getMainHandItem().is(FMItems.TAINT_PICKAXE.get())) return;
        if (event.getPosition().isEmpty()) return;
        float hardness = event.getState().getDestroySpeed(event.getEntity().level(), event.getPosition().get());
        // The speed the event carried is replaced rather than scaled, so any change made to it
        // before this handler is discarded.
        event.setNewSpeed(taintPickSpeed(hardness));
    }

    /**
     * Maps block hardness to mining speed so soft blocks mine slowly and hard ones fast: hardness
     * 1.5 gives 0.1, hardness 10 gives 5, hardness 50 gives 55, and exactly 0 stays 0.
     */
    public static float taintPickSpeed(float destroySpeed) {
        if (destroySpeed == 0) return 0.0f;
        if (destroySpeed < 5.0f) return 0.1f;
        if (destroySpeed < 20.0f) return destroySpeed / 2.0f;
        return 5.0f + destroySpeed;
    }

    // --- Drop modifiers ---

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        // Only player-caused breaks are changed; breaks with any other breaker, or none, keep
        // their drops as they are.
        if (!(event.getBreaker() instanceof Player player)) return;
        ServerLevel level = event.getLevel();
        RandomSource rand = level.getRandom();
        ItemStack tool = event.getTool();
        BlockState state = event.getState();
        BlockPos pos = event.getPos();
        List<ItemEntity> drops = event.getDrops();
        // Fortune is read once and reused: it raises the shovel shard and greed shard odds and
        // turns fiery core off entirely.
        int fortune = FMDropEvents.enchant(level, tool, Enchantments.FORTUNE);

        // shovel taint shard on regular taint blocks
        if (tool.is(FMItems.TAINT_SHOVEL.get()) && state.is(FMTags.TAINT_BLOCKS) && drops.isEmpty()) {
            int silk = FMDropEvents.enchant(level, tool, Enchantments.SILK_TOUCH);
            // nextInt(31) gives 0 to 30, so the shard chance is (chance+1)/31: plain shovel 2/31,
            // Fortune III or Silk Touch alone 8/31, both 14/31. The drops.isEmpty() test limits
            // this to breaks that produced nothing else.
            int chance = 1 + 2 * fortune + (silk > 0 ? 6 : 0);
            if (rand.nextInt(31) <= chance) {
                drops.add(entity(level, pos, new ItemStack(FMItems.TAINT_SHARD.get())));
            }
        }

        if (FMConfig.enchantments()) {
            // consuming: garbage never drops
            if (FMEnchantments.level(level, tool, FMEnchantments.CONSUMING) > 0) {
                // This runs before corrupting and fiery core, so removed garbage never reaches
                // them.
                drops.removeIf(e -> e.getItem().is(FMTags.CONSUMING_GARBAGE));
            }
            // corrupting: 1/3 chance that each vis crystal becomes a random sin shard
            if (FMEnchantments.level(level, tool, FMEnchantments.CORRUPTING) > 0 && rand.nextInt(3) == 1) {
                // New shards are gathered apart and added after removeIf finishes, since adding to
                // drops while it is being filtered would change the list mid-iteration.
                List<ItemEntity> shards = new ArrayList<>();
                drops.removeIf(e -> {
                    if (!e.getItem().is(VIS_CRYSTALS)) return false;
                    for (int i = 0; i < e.getItem().getCount(); i++) {
                        shards.add(entity(level, pos, sinShard(rand)));
                    }
                    return true;
                });
                drops.addAll(shards);
            }
        }

        // fiery_core: ore drops upgraded to metal clusters
        int fiery = FMConfig.enchantments() ? FMEnchantments.level(level, tool, FMEnchantments.FIERY_CORE) : 0;
        // Any Fortune level skips this step. Each eligible drop rolls on its own against 0.2 +
        // 0.075 per level: level 1 gives 0.275, level 3 gives 0.425.
        if (fiery > 0 && fortune == 0) {
            float chance = 0.2f + fiery * 0.075f;
            // wasOre only gates the quartz case in clusterFor; raw metal drops convert whatever
            // block they came from.
            boolean wasOre = state.is(Tags.Blocks.ORES);
            boolean crackled = false;
            for (ItemEntity drop : drops) {
                ItemStack replacement = clusterFor(drop.getItem(), wasOre);
                if (replacement.isEmpty()) continue;
                if (rand.nextFloat() < chance) {
                    // The stack count is carried over, so two raw iron become two iron clusters.
                    drop.setItem(replacement.copyWithCount(drop.getItem().getCount()));
                    crackled = true;
                }
            }
            // One sound per break however many drops converted; the null player means the breaker
            // hears it too.
            if (crackled) {
                level.playSound(null, pos, SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.BLOCKS,
                        0.2f, 0.7f + rand.nextFloat() * 0.2f);
            }
        }

        // greed shard from nether quartz ore
        if (level.dimension() == Level.NETHER && state.is(Blocks.NETHER_QUARTZ_ORE)
                && fortune > 0 && rand.nextInt(60) <= fortune) {
            drops.add(entity(level, pos, new ItemStack(FMItems.GREED_SHARD.get())));
        }
    }

    /**
     * Checked in this order against the common raw_materials tags; the first tag a drop carries
     * wins.
     */
    private static final List<String> CLUSTER_METALS =
            List.of("iron", "copper", "gold", "lead", "silver", "tin", "cinnabar");

    /**
     * An empty result tells the caller to leave the drop alone; quartz is only upgraded when it
     * came from an ore block.
     */
    public static ItemStack clusterFor(ItemStack drop, boolean wasOre) {
        for (String metal : CLUSTER_METALS) {
            if (drop.is(TagKey.create(Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("c", "raw_materials/" + metal)))) {
                return cluster(metal);
            }
        }
        if (wasOre && drop.is(Items.QUARTZ)) return cluster("quartz");
        return ItemStack.EMPTY;
    }

    /**
     * Looks the cluster item up by name at call time; when no such item is registered the result
     * is empty and the drop stays unconverted.
     */
    private static ItemStack cluster(String material) {
        return BuiltInRegistries.ITEM
                .getOptional(ResourceLocation.fromNamespaceAndPath("thaumaturge", "cluster_" + material))
                .map(ItemStack::new)
                .orElse(ItemStack.EMPTY);
    }

    /** Random sin shard, one of seven with equal odds. */
    public static ItemStack sinShard(RandomSource rand) {
        // reroll when lust shards are disabled in the config
        int roll = rand.nextInt(7);
        // With lust enabled each of the seven cases has odds 1/7; with it disabled case 4 recurses
        // until another case hits, leaving six shards at 1/6 each.
        return switch (roll) {
            case 0 -> new ItemStack(FMItems.WRATH_SHARD.get());
            case 1 -> new ItemStack(FMItems.ENVY_SHARD.get());
            case 2 -> new ItemStack(FMItems.GLUTTONY_SHARD.get());
            case 3 -> new ItemStack(FMItems.PRIDE_SHARD.get());
            case 4 -> FMConfig.lustEnabled() ? new ItemStack(FMItems.LUST_SHARD.get()) : sinShard(rand);
            case 5 -> new ItemStack(FMItems.SLOTH_SHARD.get());
            default -> new ItemStack(FMItems.GREED_SHARD.get());
        };
    }

    // --- Eating: nutrition ring bonus and nether gluttony shards ---

    @SubscribeEvent
    public static void onEat(LivingEntityUseItemEvent.Finish event) {
        // Runs on the server only, where food data and spawned entities take effect.
        if (!(event.getEntity() instanceof Player player) || player.level().isClientSide()) return;
        ItemStack eaten = event.getItem();
        // Items without a food component are ignored, and the gluttony shard is excluded so eating
        // one never yields another shard or the ring bonus.
        if (!eaten.has(DataComponents.FOOD) || eaten.is(FMItems.GLUTTONY_SHARD.get())) return;

        if (!CuriosBridge.findEquipped(player, FMItems.RING_NUTRITION.get()).isEmpty()) {
            // Adds 2 nutrition plus saturation scaled by 2.0f on top of what the food itself gave.
            player.getFoodData().eat(2, 2.0f);
        }

        // nextInt(10) < 2 holds for 0 and 1, a 20% chance per meal in the Nether.
        if (player.level().dimension() == Level.NETHER && player.getRandom().nextInt(10) < 2) {
            // Spawns one block above the player's feet; the call can return null, and then the
            // push below is skipped.
            ItemEntity shard = player.spawnAtLocation(new ItemStack(FMItems.GLUTTONY_SHARD.get()), 1.0f);
            if (shard != null) {
                RandomSource rand = player.getRandom();
                // Each horizontal component gets a push between -0.1 and 0.1 and the vertical one
                // between 0 and 0.05.
                shard.setDeltaMovement(shard.getDeltaMovement().add(
                        (rand.nextFloat() - rand.nextFloat()) * 0.1f,
                        rand.nextFloat() * 0.05f,
                        (rand.nextFloat() - rand.nextFloat()) * 0.1f));
            }
        }
    }

    /**
     * Places the stack at the centre of the block with the default pickup delay.
     */
    private static ItemEntity entity(Level level, BlockPos pos, ItemStack stack) {
        ItemEntity entity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack);
        entity.setDefaultPickUpDelay();
        return entity;
    }
}
