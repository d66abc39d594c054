/*
 * Checks the mod's tainted, infernal and profane wand rods: their registry entries and capacities,
 * their per-tick effects in the Overworld and the Nether, damage handling while a wand is carried,
 * and the Hellfire and Pandemonium spell effects. w builds a non-sceptre wand from a rod id in the
 * mod's namespace, and sum adds the stored vis of the six primal aspects. Each test makes its own
 * levels and players, and boot runs once for the class.
 */
package fox.spiteful.forbidden;

import static com.leclowndu93150.thaumaturge.api.aspect.TTAspects.*;
import static com.leclowndu93150.thaumaturge.api.spell.part.SpellPartKind.EFFECT;
import static fox.spiteful.forbidden.Forbidden.id;
import static fox.spiteful.forbidden.TestGame.*;
import static fox.spiteful.forbidden.util.WandBridge.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.effect.MobEffects.WITHER;
import static net.minecraft.world.level.Level.*;
import static org.junit.jupiter.api.Assertions.*;

import com.leclowndu93150.thaumaturge.api.capability.KnowledgeAccess;
import com.leclowndu93150.thaumaturge.api.damagesource.TTDamageTypes;
import com.leclowndu93150.thaumaturge.api.spell.cast.*;
import com.leclowndu93150.thaumaturge.api.warp.*;
import fox.spiteful.forbidden.content.spell.BlinkUpgradeEffects.*;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class WandJobsTest {
	@BeforeAll static void up() throws Exception { boot(); }
	static ItemStack w(String r) { return wand(id(r), false); }
	static int sum(ItemStack w) { return PRIMALS.stream().mapToInt(a -> vis(w, a)).sum(); }

	@Test void rods() {
		for (var r : new String[] {"tainted", "infernal", "profane"}) assertTrue(ITEM.containsKey(id("wand_rod_" + r)));
		assertEquals(5000, capacityCentivis(w("profane"))); assertEquals(5000, capacityCentivis(w("profaned")));
		assertEquals(15000, capacityCentivis(w("infernal"))); assertEquals(22500, capacityCentivis(wand(id("tainted"), true)));
	}

	@Test void rodUpdates() {
		var l = level(OVERWORLD); var p = player(l, "a"); var i = p.getInventory(); var v = w("infernal");
		// Carried in slot 0, the infernal wand must put out fire and clear Wither within one tick,
		// without adding vis yet.
		i.setItem(0, v); p.igniteForSeconds(5); p.addEffect(new MobEffectInstance(WITHER, 200)); l.tick();
		assertFalse(p.isOnFire() || p.hasEffect(WITHER) || sum(v) > 0);
		// Forcing tickCount to 99 lines the next tick up with the recharge, which must add exactly
		// 100 ignis and nothing else.
		p.tickCount = 99; l.tick();
		assertEquals(100, vis(v, IGNIS)); assertEquals(100, sum(v));
		var n = level(NETHER); player(n, "b").getInventory().setItem(0, v = w("infernal"));
		setVis(v, IGNIS, 3000); setVis(v, TERRA, 1500);
		for (int k = 0; k < 100; k++) n.tick();
		// In the Nether, starting from 3000 ignis and 1500 terra, 100 ticks must leave ignis at
		// 3000 and the total at 4900, so 400 went to other aspects.
		assertEquals(3000, vis(v, IGNIS)); assertEquals(4900, sum(v));
		i.setItem(0, v = w("tainted"));
		l.setBlock(new BlockPos(0, -1, 0), BLOCK.get(ResourceLocation.parse("thaumaturge:tainted_soil")).defaultBlockState(), 3);
		p.tickCount = 99; l.tick();
		assertEquals(600, sum(v));
		i.setItem(0, v = w("profane")); p.tickCount = 19; l.tick();
		// 5 x 5000 = 25000; 5000 taken > 2501, so 5 warp + 1
		assertEquals(25000, sum(v)); assertEquals(0, vis(v, PERDITIO));
		// The same tick must also grant the rod_profane research and swap the wand's rod to
		// profaned.
		assertTrue(KnowledgeAccess.of(p).hasResearch(id("rod_profane")));
		assertEquals(6, WarpHelper.getWarp(p, WarpType.NORMAL)); assertTrue(hasRod(v, id("profaned")));
	}

	@Test void combat() {
		var l = level(OVERWORLD); var p = player(l, "c"); var d = l.damageSources(); var t = w("tainted");
		p.getInventory().setItem(0, w("infernal"));
		assertFalse(p.hurt(d.fireball(null, null), 4) || p.hurt(d.wither(), 4));
		assertTrue(p.hurt(d.generic(), 4));
		// Seeding the random fixes the taint roll. Health of 12 means both 4-point hits landed in
		// full from 20, and the taint hit must also store 300 vis in the tainted wand.
		p.getInventory().setItem(0, t); p.getRandom().setSeed(1);
		assertTrue(p.hurt(d.source(TTDamageTypes.TAINT), 4));
		assertEquals(12, p.getHealth()); assertEquals(300, sum(t));
	}

	@Test void spells() {
		var l = level(OVERWORLD); var p = player(l, "d"); var z = EntityType.ZOMBIE.create(l); var s = EntityType.SHEEP.create(l);
		z.setPos(2, 0, 0); s.setPos(6, 0, 0); l.addFreshEntity(z); l.addFreshEntity(s);
		var c = new CastContext(l, p); var h = new Hellfire(); var m = new Pandemonium();
		// At potency 2, with no target entity, Hellfire must hit the zombie at x=2 for 6 damage
		// and 120 fire ticks, while the sheep at x=6 and the caster keep 20 health.
		h.perform(c, new SpellTarget(Optional.empty(), Vec3.ZERO), 2, 1);
		assertEquals(14, z.getHealth()); assertEquals(120, z.getRemainingFireTicks());
		assertEquals(20, s.getHealth()); assertEquals(20, p.getHealth());
		// Aimed at the sheep with potency 1, it gives 3 damage and 60 fire ticks, half the
		// potency-2 figures, and leaves the zombie untouched.
		h.perform(c, new SpellTarget(Optional.of(s), Vec3.ZERO), 1, 1);
		assertEquals(17, s.getHealth()); assertEquals(60, s.getRemainingFireTicks()); assertEquals(14, z.getHealth());
		var o = new SpellTarget(Optional.empty(), new Vec3(4, 0, 0));
		m.perform(new CastContext(l, null), o, 1, 1); assertEquals(2, z.getX());
		// With no caster Pandemonium must leave the zombie in place. With the caster and a point
		// at x=4, the zombie must move from x=2 to 0 while the sheep stays at 6.
		m.perform(c, o, 1, 1); assertEquals(0, z.getX()); assertEquals(6, s.getX());
		assertEquals(EFFECT, h.type().kind()); assertEquals(EFFECT, m.type().kind());
	}
}
