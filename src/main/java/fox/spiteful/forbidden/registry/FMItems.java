/*
 * Queues every item on a deferred register for the "forbidden" namespace. The static fields are
 * created when the class loads, but each supplier or constructor reference runs only when the item
 * registry event fires, after register(bus) has attached ITEMS to the mod bus. Items range from
 * simple ones built from properties, through vanilla sword and pickaxe classes, to the mod's own
 * item classes. Tiers come from FMMaterials, and the sword and pickaxe properties come from
 * FMTools.
 */
package fox.spiteful.forbidden.registry;

import com.leclowndu93150.thaumaturge.content.wands.ItemWandRod;

import fox.spiteful.forbidden.content.item.BlackInkItem;
import fox.spiteful.forbidden.content.item.CollarItem;
import fox.spiteful.forbidden.content.item.MobCrystalItem;
import fox.spiteful.forbidden.content.item.ScribingToolsItems;
import fox.spiteful.forbidden.content.item.TaintCoalItem;
import fox.spiteful.forbidden.content.item.TaintFruitItem;
import fox.spiteful.forbidden.content.tool.MorphItems;
import fox.spiteful.forbidden.content.tool.RidingCropItem;
import fox.spiteful.forbidden.content.tool.TaintShovelItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Forbidden items, registered with the NeoForge {@link DeferredRegister}. */
public final class FMItems {
	private FMItems() {}

	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("forbidden");

	// shards & materials
	public static final DeferredItem<Item> WRATH_SHARD = ITEMS.registerSimpleItem("wrath_shard");
	public static final DeferredItem<Item> ENVY_SHARD = ITEMS.registerSimpleItem("envy_shard");
	public static final DeferredItem<Item> TAINT_SHARD = ITEMS.registerSimpleItem("taint_shard");
	/**
	 * Same as a simple item apart from its uncommon rarity.
	 */
	public static final DeferredItem<Item> PRIDE_SHARD = ITEMS.registerSimpleItem("pride_shard", new Item.Properties()
			.rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> LUST_SHARD = ITEMS.registerSimpleItem("lust_shard");
	public static final DeferredItem<Item> SLOTH_SHARD = ITEMS.registerSimpleItem("sloth_shard");
	public static final DeferredItem<Item> GREED_SHARD = ITEMS.registerSimpleItem("greed_shard");
	/**
	 * Edible. It restores 2 hunger points, and with a 0.1 modifier it grants 2 × 0.1 × 2 = 0.4
	 * saturation.
	 */
	public static final DeferredItem<Item> GLUTTONY_SHARD = ITEMS.registerSimpleItem("gluttony_shard", new Item.Properties()
			.food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1f).build()));
	public static final DeferredItem<Item> EMERALD_NUGGET = ITEMS.registerSimpleItem("emerald_nugget");

	public static final DeferredItem<BlackInkItem> BLACK_INK = ITEMS.registerItem("black_ink", BlackInkItem::new);
	/**
	 * Food with 4 nutrition and a 0.8 modifier, giving 4 × 0.8 × 2 = 6.4 saturation.
	 */
	public static final DeferredItem<TaintFruitItem> TAINT_FRUIT = ITEMS.registerItem("taint_fruit", TaintFruitItem::new, new Item.Properties()
			.food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.8f).build()));
	public static final DeferredItem<TaintCoalItem> TAINT_COAL = ITEMS.registerItem("taint_coal", TaintCoalItem::new);

	// diabolist tooling
	public static final DeferredItem<Item> SKULL_AXE = ITEMS.register("skull_axe", () -> new SwordItem(FMMaterials.ELEMENTAL,
			new Item.Properties().rarity(Rarity.UNCOMMON)
					.attributes(SwordItem.createAttributes(FMMaterials.ELEMENTAL, 3, -2.4f))));
	/**
	 * A vanilla sword whose attack modifier is 3 plus the FORK tier's 2.5 bonus, which shows as
	 * 6.5 damage with the player's base of 1. Its speed is 4 − 2.4 = 1.6.
	 */
	public static final DeferredItem<Item> DIABOLIST_FORK = ITEMS.register("diabolist_fork", () -> new SwordItem(FMMaterials.FORK,
			new Item.Properties().attributes(SwordItem.createAttributes(FMMaterials.FORK, 3, -2.4f))));
	/**
	 * Damage and speed are given directly to the mod's shovel class instead of being built through
	 * FMTools.
	 */
	public static final DeferredItem<TaintShovelItem> TAINT_SHOVEL = ITEMS.register("taint_shovel", () -> new TaintShovelItem(FMMaterials.ELEMENTAL, 1.5f, -3.0f,
			new Item.Properties().rarity(Rarity.RARE)));
	/**
	 * Uses ELEMENTAL_HIGH, so it can harvest the blocks a netherite pick can, while the ELEMENTAL
	 * tools stop at diamond level.
	 */
	public static final DeferredItem<Item> TAINT_PICKAXE = ITEMS.register("taint_pickaxe", () -> new PickaxeItem(FMMaterials.ELEMENTAL_HIGH,
			new Item.Properties().rarity(Rarity.RARE)
					.attributes(PickaxeItem.createAttributes(FMMaterials.ELEMENTAL_HIGH, 1, -2.8f))));

	// morphic tools
	public static final DeferredItem<MorphItems.Simple> MORPH_PICKAXE = ITEMS.register("morph_pickaxe", () -> new MorphItems.Simple(
			FMTools.pickaxe(new Item.Properties().rarity(Rarity.EPIC), FMMaterials.MORPHIC, 1, -2.8f), FMMaterials.MORPHIC));
	/**
	 * The tool properties are built by FMTools.sword, and the same tier is passed again to the
	 * item itself.
	 */
	public static final DeferredItem<MorphItems.Simple> MORPH_SWORD = ITEMS.register("morph_sword", () -> new MorphItems.Simple(
			FMTools.sword(new Item.Properties().rarity(Rarity.EPIC), FMMaterials.MORPHIC, 3, -2.4f), FMMaterials.MORPHIC));
	/**
	 * The shovel and axe variants take the tier, damage and speed directly, unlike the pickaxe and
	 * sword above.
	 */
	public static final DeferredItem<MorphItems.Shovel> MORPH_SHOVEL = ITEMS.register("morph_shovel", () -> new MorphItems.Shovel(FMMaterials.MORPHIC, 1.5f, -3.0f,
			new Item.Properties().rarity(Rarity.EPIC)));
	public static final DeferredItem<MorphItems.Axe> MORPH_AXE = ITEMS.register("morph_axe", () -> new MorphItems.Axe(FMMaterials.MORPHIC, 5, -3.0f,
			new Item.Properties().rarity(Rarity.EPIC)));

	// sin gear
	public static final DeferredItem<RidingCropItem> RIDING_CROP = ITEMS.register("riding_crop",
			() -> new RidingCropItem(FMTools.sword(new Item.Properties(), FMMaterials.CROP, 3, -2.4f)));
	/**
	 * Holds at most one per stack.
	 */
	public static final DeferredItem<MobCrystalItem> MOB_CRYSTAL = ITEMS.registerItem("mob_crystal", MobCrystalItem::new, new Item.Properties()
			.stacksTo(1));
	public static final DeferredItem<ScribingToolsItems.Crystalwell> CRYSTALWELL = ITEMS.registerItem("crystalwell",
			ScribingToolsItems.Crystalwell::new, new Item.Properties().stacksTo(1).durability(100));
	public static final DeferredItem<ScribingToolsItems.Primewell> PRIMEWELL = ITEMS.registerItem("primewell",
			ScribingToolsItems.Primewell::new, new Item.Properties().stacksTo(1).durability(100).rarity(Rarity.EPIC));
	public static final DeferredItem<Item> RING_NUTRITION = ITEMS.registerSimpleItem("ring_nutrition", new Item.Properties()
			.stacksTo(1).rarity(Rarity.UNCOMMON));
	public static final DeferredItem<CollarItem> SUB_COLLAR = ITEMS.registerItem("sub_collar", CollarItem::new, new Item.Properties()
			.stacksTo(1).rarity(Rarity.RARE));

	// wand rods
	public static final DeferredItem<ItemWandRod> WAND_ROD_TAINTED = ITEMS.register("wand_rod_tainted",
			() -> new ItemWandRod(new Item.Properties().rarity(Rarity.UNCOMMON), FMWandParts.ROD_TAINTED));
	/**
	 * Each rod item is bound to its own rod definition in FMWandParts.
	 */
	public static final DeferredItem<ItemWandRod> WAND_ROD_INFERNAL = ITEMS.register("wand_rod_infernal",
			() -> new ItemWandRod(new Item.Properties().rarity(Rarity.UNCOMMON), FMWandParts.ROD_INFERNAL));
	public static final DeferredItem<ItemWandRod> WAND_ROD_PROFANE = ITEMS.register("wand_rod_profane",
			() -> new ItemWandRod(new Item.Properties().rarity(Rarity.UNCOMMON), FMWandParts.ROD_PROFANE));

	/**
	 * Must be called with the mod event bus; until then, none of the DeferredItem holders resolve.
	 */
	public static void register(IEventBus bus) {
		ITEMS.register(bus);
	}
}
