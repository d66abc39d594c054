/*
 * Declares the mod's blocks on one deferred register and their block items on FMItems.ITEMS, along
 * with the tree grower the taint sapling uses. Each block's Properties chain fixes its hardness,
 * blast resistance, sound, map colour and physical quirks. The item entries are added to the item
 * register when this class initializes, so the class must be loaded before that register's event
 * fires.
 */
package fox.spiteful.forbidden.registry;

import fox.spiteful.forbidden.Forbidden;
import fox.spiteful.forbidden.content.block.ArcaneCakeBlock;
import fox.spiteful.forbidden.content.block.UmbralBushBlock;
import fox.spiteful.forbidden.content.block.WrathCageBlock;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class FMBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("forbidden");

    /**
     * Only a key: the feature it names is looked up in the level's registry when a sapling grows.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> TAINTED_TREE = ResourceKey.create(
            Registries.CONFIGURED_FEATURE, Forbidden.id("tainted_tree"));

    /**
     * Named forbidden:tainted, with no mega-tree or flowered variant; TAINTED_TREE is its only
     * feature.
     */
    public static final TreeGrower TAINTED = new TreeGrower("forbidden:tainted", Optional.empty(),
            Optional.of(TAINTED_TREE), Optional.empty());

    /**
     * Random ticks are enabled and pistons destroy it rather than push it; forceSolidOn makes the
     * game count it as solid despite its shape.
     */
    public static final DeferredBlock<ArcaneCakeBlock> ARCANE_CAKE = BLOCKS.registerBlock("arcane_cake",
            ArcaneCakeBlock::new, BlockBehaviour.Properties.of()
                    .forceSolidOn().strength(0.5f).sound(SoundType.WOOL).randomTicks()
                    .pushReaction(PushReaction.DESTROY));

    /**
     * The blindness effect and 8-second duration are what the flower hands out through suspicious
     * stew; the XZ offset shifts each rose sideways by position, like vanilla flowers.
     */
    public static final DeferredBlock<FlowerBlock> UMBRAL_ROSE = BLOCKS.registerBlock("umbral_rose",
            props -> new FlowerBlock(MobEffects.BLINDNESS, 8.0f, props),
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK).noCollission().instabreak()
                    .sound(SoundType.GRASS).offsetType(BlockBehaviour.OffsetType.XZ)
                    .pushReaction(PushReaction.DESTROY));

    /**
     * Breaks and looks like the rose, but it ticks randomly and can be ignited by lava; its item
     * is registered separately below.
     */
    public static final DeferredBlock<UmbralBushBlock> UMBRAL_BUSH = BLOCKS.registerBlock("umbral_bush",
            UmbralBushBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK).noCollission().instabreak()
                    .sound(SoundType.GRASS).randomTicks()
                    .offsetType(BlockBehaviour.OffsetType.XZ)
                    .ignitedByLava().pushReaction(PushReaction.DESTROY));

    /**
     * Hardness 5 with blast resistance 1200, every state emits light level 7, and it drops only
     * with the correct tool.
     */
    public static final DeferredBlock<Block> NETHER_STAR_BLOCK = BLOCKS.registerBlock("nether_star_block",
            Block::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.QUARTZ).strength(5.0f, 1200.0f).sound(SoundType.METAL)
                    .lightLevel(state -> 7).requiresCorrectToolForDrops());

    /**
     * A pillar block, so it keeps an axis and faces the way it was placed.
     */
    public static final DeferredBlock<RotatedPillarBlock> TAINT_LOG = BLOCKS.registerBlock("taint_log",
            RotatedPillarBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE).strength(2.0f).sound(SoundType.WOOD).ignitedByLava());

    public static final DeferredBlock<Block> TAINT_PLANKS = BLOCKS.registerBlock("taint_planks",
            Block::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE).strength(2.0f, 3.0f).sound(SoundType.WOOD).ignitedByLava());

    /**
     * Mobs can never spawn on these leaves, and they neither suffocate nor block the view of an
     * entity inside them; noOcclusion keeps neighbouring faces rendered through them.
     */
    public static final DeferredBlock<LeavesBlock> TAINT_LEAVES = BLOCKS.registerBlock("taint_leaves",
            LeavesBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE).strength(0.2f).randomTicks()
                    .sound(SoundType.SLIME_BLOCK).noOcclusion().ignitedByLava()
                    .isValidSpawn((state, level, pos, entity) -> false)
                    .isSuffocating((state, level, pos) -> false)
                    .isViewBlocking((state, level, pos) -> false)
                    .pushReaction(PushReaction.DESTROY));

    /**
     * Grows through the TAINTED grower declared above.
     */
    public static final DeferredBlock<SaplingBlock> TAINT_SAPLING = BLOCKS.registerBlock("taint_sapling",
            props -> new SaplingBlock(TAINTED, props),
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE).noCollission().randomTicks().instabreak()
                    .sound(SoundType.SLIME_BLOCK).pushReaction(PushReaction.DESTROY));

    /**
     * Hardness 2 and blast resistance 10; like the bricks below, it drops only with the correct
     * tool.
     */
    public static final DeferredBlock<Block> TAINT_STONE = BLOCKS.registerBlock("taint_stone", Block::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE).strength(2.0f, 10.0f).sound(SoundType.STONE)
                    .requiresCorrectToolForDrops());

    public static final DeferredBlock<Block> TAINT_STONE_BRICKS = BLOCKS.registerBlock("taint_stone_bricks",
            Block::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE).strength(2.0f, 10.0f).sound(SoundType.STONE)
                    .requiresCorrectToolForDrops());

    /**
     * Blast resistance 2000 puts it far beyond ordinary explosions; noOcclusion keeps faces behind
     * it rendered.
     */
    public static final DeferredBlock<WrathCageBlock> WRATH_CAGE = BLOCKS.registerBlock("wrath_cage",
            WrathCageBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL).strength(5.0f, 2000.0f).sound(SoundType.METAL)
                    .noOcclusion().requiresCorrectToolForDrops());

    /**
     * Each simple block item takes its block's name; the cage item has rare rarity and the cake
     * stacks only to one.
     */
    public static final DeferredItem<BlockItem> WRATH_CAGE_ITEM = FMItems.ITEMS.registerSimpleBlockItem(
            WRATH_CAGE, new Item.Properties().rarity(Rarity.RARE));
    public static final DeferredItem<BlockItem> ARCANE_CAKE_ITEM = FMItems.ITEMS.registerSimpleBlockItem(
            ARCANE_CAKE, new Item.Properties().stacksTo(1));
    public static final DeferredItem<BlockItem> UMBRAL_ROSE_ITEM = FMItems.ITEMS.registerSimpleBlockItem(UMBRAL_ROSE);
    /**
     * Registered by hand because it needs a DoubleHighBlockItem, which places the bush as a
     * two-block-tall plant.
     */
    public static final DeferredItem<BlockItem> UMBRAL_BUSH_ITEM = FMItems.ITEMS.register("umbral_bush",
            () -> new DoubleHighBlockItem(UMBRAL_BUSH.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> NETHER_STAR_BLOCK_ITEM = FMItems.ITEMS.registerSimpleBlockItem(
            NETHER_STAR_BLOCK, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<BlockItem> TAINT_LOG_ITEM = FMItems.ITEMS.registerSimpleBlockItem(TAINT_LOG);
    public static final DeferredItem<BlockItem> TAINT_PLANKS_ITEM = FMItems.ITEMS.registerSimpleBlockItem(TAINT_PLANKS);
    public static final DeferredItem<BlockItem> TAINT_LEAVES_ITEM = FMItems.ITEMS.registerSimpleBlockItem(TAINT_LEAVES);
    public static final DeferredItem<BlockItem> TAINT_SAPLING_ITEM = FMItems.ITEMS.registerSimpleBlockItem(TAINT_SAPLING);
    public static final DeferredItem<BlockItem> TAINT_STONE_ITEM = FMItems.ITEMS.registerSimpleBlockItem(TAINT_STONE);
    public static final DeferredItem<BlockItem> TAINT_STONE_BRICKS_ITEM = FMItems.ITEMS.registerSimpleBlockItem(TAINT_STONE_BRICKS);

    private FMBlocks() {
    }

    /**
     * Must be called with the mod bus; until then none of these blocks exist in the registry and
     * DeferredBlock.get() cannot resolve.
     */
    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
    }
}
