/*
 * Checks the arcane cake, umbral bush and roses, heretic villager, creative tab and taint sapling
 * against a booted game. Each test places blocks near the origin with set(), acts through the
 * player's gameMode with use(), and reads the world back with at(). boot() in @BeforeAll runs
 * before any test instance exists, which the field initialisers need since they create the level
 * and player.
 */
package fox.spiteful.forbidden;

import static fox.spiteful.forbidden.TestGame.*;
import static fox.spiteful.forbidden.registry.FMBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.leclowndu93150.thaumaturge.api.aspect.*;
import fox.spiteful.forbidden.content.block.*;
import fox.spiteful.forbidden.registry.*;
import fox.spiteful.forbidden.util.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import org.junit.jupiter.api.*;

class BlockJobsTest {
	@BeforeAll static void up() throws Exception { boot(); }
	ServerLevel l = level(Level.OVERWORLD);
	ServerPlayer p = player(l, "p");
	/**
	 * s is the supporting block, o the spot above it where the cake or bush goes, u one higher
	 * still.
	 */
	BlockPos s = BlockPos.ZERO, o = s.above(), u = o.above();
	Item A = Items.AIR;
	void set(BlockPos q, Block b) { l.setBlock(q, b.defaultBlockState(), 3); }
	BlockState at(BlockPos q) { return l.getBlockState(q); }
	/**
	 * Returns the InteractionResult as an Object so tests can build strings from its name.
	 */
	Object use(Item i, BlockPos q) { return p.gameMode.useItemOn(p, l, new ItemStack(i), InteractionHand.MAIN_HAND, hit(q)); }
	int e() { return at(o).getValue(ArcaneCakeBlock.EATEN); }
	int n() {
		int r = 0;
		// The ++r > 0 test is always true, so every rose found in the 19-block cube is both
		// counted and checked for grass underneath.
		for (var q : BlockPos.betweenClosed(o.offset(-9, -9, -9), o.offset(9, 9, 9)))
			if (at(q).is(UMBRAL_ROSE.get()) && ++r > 0) assertTrue(at(q.below()).is(Blocks.GRASS_BLOCK));
		return r;
	}
	@Test void cake() {
		set(s, Blocks.STONE);
		use(ARCANE_CAKE_ITEM.get(), s);
		var f = p.getFoodData();
		// A player with full food cannot eat: PASS and 0 bites.
		assertEquals("PASS0", use(A, o) + "" + e());
		f.setFoodLevel(0);
		// With food at 0 one use succeeds, giving 1 bite taken and food 2.
		assertEquals("SUCCESS 12", use(A, o) + " " + e() + f.getFoodLevel());
		at(o).attack(l, o, p);
		l.randomTick(o);
		// After an attack and one random tick the cake still shows 1 bite while food has reached
		// 4.
		assertEquals("14", "" + e() + f.getFoodLevel());
		l.randomTick(o);
		// A second random tick brings the bites back to 0, and the cake then stops taking random
		// ticks.
		assertFalse(e() > 0 || at(o).isRandomlyTicking());
		// Food is reset to 0 after each use, so all twelve uses eat; the twelfth bite removes the
		// cake.
		for (int i = 0; i < 12; i++, f.setFoodLevel(0)) use(A, o);
		assertTrue(at(o).isAir());
		set(o, ARCANE_CAKE.get());
		// Removing the supporting block also removes the cake above it.
		l.removeBlock(s, false);
		assertTrue(at(o).isAir());
	}
	@Test void bush() {
		for (var q : BlockPos.betweenClosed(s.offset(-9, 0, -9), s.offset(9, 0, 9)))
			set(q, (q.getX() + q.getZ() & 1) < 1 ? Blocks.GRASS_BLOCK : Blocks.STONE);
		use(UMBRAL_BUSH_ITEM.get(), s);
		assertFalse(at(u).isRandomlyTicking());
		for (int i = 0; i < 99; i++) l.randomTick(o);
		int r;
		assertNotEquals(0, r = n());
		// Bone meal at u must add roses beyond those the random ticks produced.
		use(Items.BONE_MEAL, u);
		assertTrue(n() > r);
	}
	@Test void heretic() {
		var h = FMVillagers.HERETIC.get();
		assertEquals(Set.of(UMBRAL_BUSH.get().defaultBlockState()), FMVillagers.HERETIC_POI.get().matchingStates());
		assertTrue(h.heldJobSite().test(FMVillagers.HERETIC_POI));
		var t = VillagerTrades.TRADES;
		var b = "";
		// Each trade at levels 1 to 5 is sampled 99 times, recording every cost and result count
		// seen in BitSets; only the first sample adds the level and item names.
		for (var x : List.of(h, VillagerProfession.NITWIT)) for (int v = 1; v < 6; v++) for (var g : t.get(x).get(v)) {
			BitSet c = new BitSet(), k = new BitSet();
			for (int i = 0; i < 99; i++) {
				var f = g.getOffer(p, l.getRandom());
				c.set(f.itemCostA().count());
				k.set(f.getResult().getCount());
				if (i < 1) b += v + " " + f.itemCostA().item() + " " + f.itemCostB().map(a -> a.item() + " ").orElse("") + f.getResult().getItem();
			}
			b += c + "" + k;
		}
		// Namespaces, "_shard" and BitSet commas are stripped, so {1 2}{3 4} means cost counts 1
		// or 2 and result counts 3 or 4.
		assertEquals("1 emerald greed{1 2}{3 4}1 lust emerald{2 3 4 5}{1}1 wrath emerald{4 5 6 7 8 9}{1}1 gluttony emerald{4 5 6 7 8 9}{1}2 emerald skeleton_skull{1 2 3}{1}2 emerald ghast_tear{4 5 6 7}{1}2 emerald glowstone_dust{1}{8 9 10 11 12 13 14 15 16}3 emerald stick wand{8 9 10 11 12}{1}", b.replaceAll("\\w+:|_shard|,", ""));
		var w = t.get(h).get(3).get(0).getOffer(p, l.getRandom()).getResult();
		// The level 3 wand trade gives a profane rod with iron caps and 5000 vis of every primal
		// aspect.
		assertEquals("forbidden:profane thaumaturge:iron", WandBridge.rodId(w).get() + " " + WandBridge.capId(w).get());
		for (var a : TTAspects.PRIMALS) assertEquals(5000, WandBridge.vis(w, a));
	}
	@Test void tab() {
		var t = FMCreativeTabs.MAIN.get();
		t.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		String w = "", g = "";
		for (var d : FMItems.ITEMS.getEntries()) w += d.get() + " ";
		// Imprinted crystals print their MOB component instead of the item, so the tab must hold
		// every registered item in order, then five imprinted crystals.
		for (var i : t.getDisplayItems()) g += i.getOrDefault(FMDataComponents.MOB.get(), i.getItem()) + " ";
		assertEquals(w + "zombie skeleton creeper spider silverfish ", g.replace("minecraft:", ""));
	}
	@Test void sapling() {
		set(s, Blocks.DIRT);
		use(TAINT_SAPLING_ITEM.get(), s);
		for (int i = 0; i < 99; i++) l.randomTick(o);
		int y = 0;
		while (at(o.above(y)).is(TAINT_LOG.get())) y++;
		// The trunk must be more than three logs tall and capped by taint leaves.
		assertTrue(y > 3 && at(o.above(y)).is(TAINT_LEAVES.get()));
	}
}
