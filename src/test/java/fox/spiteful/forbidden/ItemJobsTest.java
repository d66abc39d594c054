/*
 * Checks item behaviour through a server player A in the overworld: ink on sheep, taint coal burn
 * times, taint fruit effects, inkwells, crystal tooltips, the collar and the nutrition ring as a
 * curio. Each test holds stacks with hold() and triggers them with use() or on(), then compares
 * many results at once in a single List.of so one assertion reports them together. boot() must run
 * before the fields create the level and player.
 */
package fox.spiteful.forbidden;

import static com.leclowndu93150.thaumaturge.Thaumaturge.WAND_VIS;
import static com.leclowndu93150.thaumaturge.api.aspect.TTAspects.*;
import static fox.spiteful.forbidden.compat.CuriosBridge.*;
import static fox.spiteful.forbidden.registry.FMDataComponents.*;
import static fox.spiteful.forbidden.registry.FMItems.*;
import static java.util.List.of;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.leclowndu93150.thaumaturge.api.aspect.*;
import com.leclowndu93150.thaumaturge.api.research.pool.*;
import com.leclowndu93150.thaumaturge.api.warp.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.*;

class ItemJobsTest {
	ServerLevel w = TestGame.level(ServerLevel.OVERWORLD);
	ServerPlayer p = TestGame.player(w, "A");
	@BeforeAll static void boot() throws Exception { TestGame.boot(); }
	ItemStack hold(ItemStack s) { p.setItemInHand(MAIN_HAND, s); return s; }
	Object on(Entity e) { return p.interactOn(e, MAIN_HAND); }
	Object use(ItemStack s) { return p.gameMode.useItem(p, w, s, MAIN_HAND); }
	/**
	 * Reads the remaining duration of an effect given by registry id; it fails if the effect is
	 * absent.
	 */
	int fx(String id) { return p.getEffect(net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(id)).get()).getDuration(); }
	/**
	 * Joins the display name, foil flag and tooltip lines into one string for comparison.
	 */
	static String tip(ItemStack s) { var i = s.getItem(); List t = new ArrayList(); i.appendHoverText(s, null, t, null); return i.getName(s).getString() + i.isFoil(s) + t; }
	@Test void blackInk() {
		var s = hold(new ItemStack(BLACK_INK, 3)); var a = EntityType.SHEEP.create(w); var b = EntityType.SHEEP.create(w); b.setSheared(true);
		// Ink works once on a wool-bearing sheep, then passes, and a sheared sheep passes; the
		// sheep turns black and one of the 3 ink is used.
		assertEquals(of(SUCCESS, PASS, PASS, DyeColor.BLACK, 2), of(on(a), on(a), on(b), a.getColor(), s.getCount()));
	}
	@Test void taintCoal() {
		var s = new ItemStack(TAINT_COAL); var t = new HashSet<Integer>(); for (int i = 0; i < 50; i++) t.add(s.getItem().getBurnTime(s, null));
		// Burn time is random: 50 samples must give more than 40 distinct values, all from 1 to
		// 2400.
		assertTrue(t.size() > 40 && t.stream().allMatch(b -> b > 0 && b < 2401));
	}
	@Test void taintFruit() {
		// i % 32 < 1 holds at 0, 32, 64, 96 and 128, so five fruits are eaten, each from a fresh
		// stack of 2.
		var f = p.getFoodData(); f.setFoodLevel(0); for (int i = 0; i < 160; i++) { if (i % 32 < 1) use(hold(new ItemStack(TAINT_FRUIT, 2))); w.tick(); }
		// Five fruits leave 1 in hand, 3 messages, 5 warp, full food, 600 ticks of flux taint and
		// of hunger, and some thaumarhia.
		assertEquals(of(1, 3, 5, 20, 600, 600, true), of(p.getMainHandItem().getCount(), p.messages.size(), WarpHelper.getWarp(p, WarpType.NORMAL),
				f.getFoodLevel(), fx("thaumaturge:flux_taint"), fx("hunger"), fx("thaumaturge:thaumarhia") > 0));
	}
	@Test void wells() {
		var s = hold(new ItemStack(CRYSTALWELL)); var q = new ItemStack(PRIMEWELL); p.getRandom().setSeed(3); s.setDamageValue(99); q.setDamageValue(60);
		// The crystalwell at 99 damage passes; at 100 it turns into scribing tools keeping that
		// damage.
		var r = use(s); s.setDamageValue(100); use(s); s = p.getMainHandItem(); assertEquals(of(PASS, "thaumaturge:scribing_tools", 100, 0), of(r, "" + s.getItem(), s.getDamageValue(), q.getDamageValue()));
		var g = PRIMALS.stream().map(k -> AspectPoolAccess.get(p, Aspects.resolve(w, k))).toList();
		// With seed 3 each primal pool ends between 4 and 7, since v / 4 == 1, and not all equal.
		assertTrue(g.stream().allMatch(v -> v / 4 == 1) && new HashSet<>(g).size() > 1, "4 to 7 each: " + g);
	}
	@Test void mobCrystal() {
		// A blank crystal has no foil or tooltip; a zombie crystal is named after the mob, has
		// foil and lists Exanimis.
		var b = new ItemStack(MOB_CRYSTAL); var z = b.copy(); z.set(MOB.get(), ResourceLocation.parse("zombie")); assertEquals("Mob Crystalfalse[]Zombie Crystaltrue[Exanimis]", tip(b) + tip(z));
	}
	@Test void collar() {
		var s = hold(new ItemStack(SUB_COLLAR, 2)); var b = TestGame.player(w, "B");
		// Collaring B succeeds and a second try returns SUCCESS with a refusal message; a sheep
		// passes, leaving 1 collar.
		assertEquals(of(SUCCESS, SUCCESS, PASS, 1), of(on(b), on(b), on(EntityType.SHEEP.create(w)), s.getCount()));
		var c = findEquipped(b, SUB_COLLAR.get()); var v = com.leclowndu93150.thaumaturge.api.wands.WandVis.EMPTY.with(AER, 100).with(IGNIS, 100); c.set(STORED_VIS.get(), v);
		var d = TestGame.wand(ResourceLocation.parse("thaumaturge:wood"), false); d.set(WAND_VIS, v.with(IGNIS, 2490)); b.setItemInHand(MAIN_HAND, d);
		// After 5 ticks B's wand has aer raised from 100 to 125 and ignis from 2490 to 2500.
		for (int i = 0; i < 5; i++) w.tick(); assertEquals(v.with(AER, 125).with(IGNIS, 2500), d.get(WAND_VIS));
		assertEquals("[A has put a collar on you.][You put a collar on B., B is already wearing a collar.]1Collarfalse[Capacity: 250, Aer x 0.75, Ignis x 0.90, Owner: A]",
				"" + b.messages + p.messages + c.getCount() + tip(c));
	}
	@Test void curios() {
		var i = RING_NUTRITION.get(); var r = new ItemStack(i); assertTrue(r.getCapability(CuriosCapability.ITEM) != null && findEquipped(p, i).isEmpty());
		// findEquipped finds the ring only once it sits in a ring slot, and returns that same
		// stack instance.
		CuriosApi.getCuriosInventory(p).get().getCurios().get("ring").getStacks().setStackInSlot(1, r); assertSame(r, findEquipped(p, i));
	}
}
