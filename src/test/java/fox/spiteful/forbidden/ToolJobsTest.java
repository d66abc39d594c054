/*
 * Drives the mod's morphing, enchanted and tainted tools through a shared level and player that w
 * rebuilds before each test. Helpers place and check blocks, read damage, and send use and use-on
 * through the player's game mode with the main hand. en makes a stack, enchants it at level 1 when
 * a key is given, and puts it in the main hand. Tests that switch the enchantments config off with
 * cfg switch it back on before their next check.
 */
package fox.spiteful.forbidden;

import static com.leclowndu93150.thaumaturge.api.warp.WarpHelper.getWarp;
import static com.leclowndu93150.thaumaturge.api.warp.WarpType.NORMAL;
import static fox.spiteful.forbidden.TestGame.*;
import static fox.spiteful.forbidden.content.tool.MorphTools.phase;
import static fox.spiteful.forbidden.registry.FMEnchantments.*;
import static fox.spiteful.forbidden.registry.FMItems.*;
import static net.minecraft.core.component.DataComponents.CUSTOM_NAME;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import fox.spiteful.forbidden.event.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class ToolJobsTest {
	/**
	 * These are static so the helpers can reach them, and mine calls w itself, so each mine call
	 * replaces both the level and the player.
	 */
	static ServerLevel l;
	static ServerPlayer p;
	static BlockPos O = BlockPos.ZERO;

	@BeforeAll static void up() throws Exception { boot(); }
	@BeforeEach void w() { l = level(Level.OVERWORLD); p = player(l, "p"); }
	static void cfg(boolean b) { FMConfig.ENCHANTMENTS.set(b); }
	static void tick() { for (int i = 0; i < 20; i++) l.tick(); }
	static void put(int x, int y, int z, Block b) { l.setBlock(new BlockPos(x,y,z), b.defaultBlockState(), 3); }
	static boolean is(int x, int y, int z, Block b) { return l.getBlockState(new BlockPos(x,y,z)).is(b); }
	static int d(ItemStack s) { return s.getDamageValue(); }
	static Object u(ItemStack s) { return p.gameMode.useItem(p, l, s, MAIN_HAND); }
	static Object o(ItemStack s, int x) { return p.gameMode.useItemOn(p, l, s, MAIN_HAND, hit(new BlockPos(x,0,0))); }

	static ItemStack en(ItemLike i, ResourceKey k) {
		var s = new ItemStack(i);
		if (k != null) s.enchant((Holder) l.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).get(k).get(), 1);
		p.setItemInHand(MAIN_HAND, s);
		return s;
	}
	@Test void morph() {
		var s = en(MORPH_SWORD, VOIDTOUCHED);
		var n = s.getItem().getName(s);
		s.set(CUSTOM_NAME, n);
		assertEquals(PASS, u(s));
		p.setShiftKeyDown(true);
		assertTrue(u(s) == SUCCESS && phase(s) == 1 && !s.isEnchanted() && !s.has(CUSTOM_NAME));
		u(s); u(s);
		// Two more switches must return to phase 0 and restore the enchantment and the very same
		// name object, with 15 damage in total for the three switches.
		assertTrue(phase(s) == 0 && s.isEnchanted() && s.get(CUSTOM_NAME) == n && d(s) == 15);
		s.setDamageValue(s.getMaxDamage() - 5);
		assertTrue(u(s) == PASS && phase(s) == 0);
		put(0,0,0,GRASS_BLOCK); put(1,0,0,OAK_LOG);
		var x = en(MORPH_AXE, null); var r = o(x, 1);
		var h = en(MORPH_SHOVEL, null);
		assertTrue(r == SUCCESS && o(h, 0) == SUCCESS && phase(h) + phase(x) == 2 && is(0,0,0,GRASS_BLOCK) && is(1,0,0,OAK_LOG));
		h.setDamageValue(h.getMaxDamage() - 5);
		assertTrue(o(h, 0) == PASS && is(0,0,0,GRASS_BLOCK));
		p.setShiftKeyDown(false); o(h, 0);
		assertTrue(is(0,0,0,DIRT_PATH));
	}
	int mine(ResourceKey k) { return mine(MORPH_PICKAXE.get(), STONE, k); }
	/**
	 * Builds a new level with a 5x5 wall of b in the z=0 plane from (-2,-2) to (2,2). It puts
	 * bedrock at (1,1) and dirt at (-1,-1), adds one b behind the centre, then breaks the centre.
	 */
	int mine(Item i, Block b, ResourceKey k) {
		w(); var t = en(i, k);
		for (int j = 0; j < 25; j++) put(j%5-2,j/5-2,0,b);
		put(1,1,0,BEDROCK); put(-1,-1,0,DIRT); put(0,0,1,b);
		p.gameMode.destroyBlock(O);
		assertTrue(is(1,1,0,BEDROCK) && is(-1,-1,0,DIRT) && is(2,0,0,b) && is(0,0,1,b));
		int n = l.getEntitiesOfClass(ItemEntity.class, p.getBoundingBox().inflate(9)).size();
		// The drop count is returned only when it equals the tool's damage, so each broken block
		// must cost one point; a mismatch gives -1 and fails the caller.
		return n == d(t) ? n : -1;
	}
	@Test void impact() {
		cfg(false); int n = mine(IMPACT); cfg(true);
		// With the config off, or with no enchantment, only the centre breaks. With it on, the 3x3
		// face minus bedrock and dirt gives 9 - 2 = 7, for the pickaxe on stone and the axe on
		// logs alike.
		assertTrue(n == 1 && mine(null) == 1 && mine(IMPACT) == 7 && mine(MORPH_AXE.get(), OAK_LOG, IMPACT) == 7);
	}
	@Test void voidtouched() {
		var w = MORPH_AXE.get();
		var s = en(w, VOIDTOUCHED);
		s.setDamageValue(50); tick();
		assertTrue(d(s) == 48 && getWarp(p, NORMAL) == 1);
		cfg(false); tick(); cfg(true);
		assertEquals(48, d(s));
		// Slot 9 lies outside the equipment and curios slots that getWarp scans here, so the axe's
		// warp must stop counting.
		en(w, null); p.getInventory().setItem(9, s);
		assertEquals(0, getWarp(p, NORMAL));
	}
	@Test void taintShovel() {
		var s = en(TAINT_SHOVEL, null);
		var g = BuiltInRegistries.BLOCK.get(ResourceLocation.parse("thaumaturge:flux_goo"));
		put(0,0,0,GRASS_BLOCK); put(0,5,0,g); put(2,2,2,g);
		assertTrue(o(s, 0) == SUCCESS && d(s) == 1);
		for (int x = -5; x < 7; x++) { put(x,4,5,g); put(x,-4,-5,g); }
		o(s, 0);
		// The second use costs 15 more, for 16 in all. The asserted edges are that the x=5 end of
		// the lower row is gone, while the x=6 end of the upper row and the goo at (0,5,0) remain.
		assertTrue(d(s) == 16 && is(5,-4,-5,AIR) && is(6,4,5,g) && is(0,5,0,g));
		o(s, 0);
		assertTrue(is(0,0,0,DIRT_PATH) && d(s) == 17);
	}
	@Test void taintPick() {
		var t = en(TAINT_PICKAXE, null);
		var b = OBSIDIAN.defaultBlockState();
		assertTrue(p.getDigSpeed(IRON_ORE.defaultBlockState(), O) == .1f && p.getDigSpeed(b, O) == 55 && FMHarvestEvents.taintPickSpeed(10) == 5);
		en(AIR, null); p.setItemInHand(OFF_HAND, t);
		assertEquals(1, p.getDigSpeed(b, O));
	}
}
