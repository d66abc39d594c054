/*
 * Covers config toggles, enchantment level lookup, the wrath cage, the hellfire trigger and data
 * files shipped with the mod, all against the booted game. configToggles flips every setting and
 * restores it at its end to cost 5 and efficiency 4, the values wrathCage's spawn counts are
 * worked out for. The cage test drives the real block through a player's gameMode, so it covers
 * the block's use and drop handling together with the block entity's fuel logic.
 */
package fox.spiteful.forbidden;

import static com.leclowndu93150.thaumaturge.api.aspect.TTAspects.*;
import static com.leclowndu93150.thaumaturge.api.essentia.EssentiaCapabilities.*;
import static fox.spiteful.forbidden.FMConfig.*;
import static fox.spiteful.forbidden.TestGame.*;
import static fox.spiteful.forbidden.content.item.MobCrystalItem.*;
import static fox.spiteful.forbidden.registry.FMItems.*;
import static net.minecraft.core.Direction.UP;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.level.Level.*;
import static org.junit.jupiter.api.Assertions.*;

import fox.spiteful.forbidden.registry.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;

class CageAndDataTest {
    /**
     * Search box around the cage for spawned skeletons and dropped items.
     */
    static AABB B = new AABB(-9, 0, -9, 9, 99, 9);
    static BlockPos P = new BlockPos(0, 64, 0);

    @BeforeAll static void up() throws Exception { boot(); }
    @Test void configToggles() {
        NO_LUST.set(true); SILVERFISH_EMERALDS.set(false); CAPITALIST.set(false); WRATH_COST.set(7); WRATH_EFFICIENCY.set(2); WRATH_CRIES_HAVOC.set(true);
        assertFalse(lustEnabled() || silverfishEmeralds() || capitalist());
        assertEquals(7, wrathCost()); assertEquals(2, wrathEfficiency());
        // With WRATH_CRIES_HAVOC on, a sheep gets FALLBACK_ASPECT and a wither still cannot be
        // imprinted.
        assertEquals(FALLBACK_ASPECT, aspectFor(SHEEP).get());
        assertFalse(canImprint(WITHER));
        CAPITALIST.set(true); ENCHANTMENTS.set(false);
        // capitalist() reads false when ENCHANTMENTS is off, even with CAPITALIST itself on.
        assertFalse(capitalist() || enchantments());
        NO_LUST.set(false); SILVERFISH_EMERALDS.set(true); ENCHANTMENTS.set(true); WRATH_COST.set(5); WRATH_EFFICIENCY.set(4); WRATH_CRIES_HAVOC.set(false);
    }
    @Test void enchantmentLevel() {
        var l = level(OVERWORLD);
        var s = new ItemStack(Items.IRON_SWORD);
        var e = Registries.ENCHANTMENT;
        s.enchant(l.registryAccess().lookupOrThrow(e).get(FMEnchantments.CAPITALIST).get(), 1);
        assertEquals(1, FMEnchantments.level(l, s, FMEnchantments.CAPITALIST));
        assertEquals(0, FMEnchantments.level(l, s, FMEnchantments.IMPACT));
        assertEquals(0, FMEnchantments.level(l, s, ResourceKey.create(e, Forbidden.id("no"))));
    }
    @Test void wrathCage() {
        var l = level(OVERWORLD);
        var p = player(l, "p");
        var g = p.gameMode;
        var c = MOB_CRYSTAL.get();
        var z = imprinted(c, ZOMBIE);
        var m = key("mortuus");
        // 200 level ticks, one full SPAWN_INTERVAL of the cage.
        Runnable t = () -> { for (int i = 0; i < 200; i++) l.tick(); };
        l.setBlock(P, FMBlocks.WRATH_CAGE.get().defaultBlockState(), 3);
        g.useItemOn(p, l, z, MAIN_HAND, hit(P));
        g.useItemOn(p, l, imprinted(c, SKELETON), MAIN_HAND, hit(P));
        assertTrue(z.isEmpty());
        // The first crystal is consumed; the second swaps in the skeleton and hands the zombie
        // crystal back into slot 0.
        assertEquals(ZOMBIE, mob(p.getInventory().getItem(0)).get());
        for (int i = 0; i < 3; i++) g.useItemOn(p, l, new ItemStack(DIABOLIST_FORK.get()), MAIN_HAND, hit(P));
        // Three uses of the diabolist fork cycle ira, desidia and back to mob mode.
        assertEquals("[Mode: Ira, Mode: Desidia, Mode: Spawn mob]", p.messages.toString());
        t.run();
        // With no essentia stored, a full interval spawns nothing.
        assertTrue(l.getEntitiesOfClass(Skeleton.class, B).isEmpty());
        // mode 0 burns the mob's own aspect; 5 of 9 paid for 4 spawns, then it stops
        assertEquals(0, supply(l, P, UP, IRA, 9));
        // All 9 of the skeleton's aspect are accepted, being well under CAPACITY.
        assertEquals(9, supply(l, P, UP, m, 9));
        for (int i = 0; i < 5; i++) t.run();
        assertEquals(4, l.getEntitiesOfClass(Skeleton.class, B).size());
        assertEquals(Map.of(m, 4), l.getCapability(ASPECT_QUERY, P, UP).getAspects());
        var cage = FMBlocks.WRATH_CAGE.get().asItem();
        p.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
        g.destroyBlock(P);
        var drops = l.getEntitiesOfClass(ItemEntity.class, B);
        drops.forEach(ItemEntity::discard);
        // Broken by an empty hand, the cage drops only the skeleton crystal; the drops are
        // discarded so the next check sees new ones only.
        assertEquals(List.of(SKELETON), drops.stream().map(e -> mob(e.getItem()).orElse(null)).toList());
        l.setBlock(P, FMBlocks.WRATH_CAGE.get().defaultBlockState(), 3);
        g.useItemOn(p, l, imprinted(c, ZOMBIE), MAIN_HAND, hit(P));
        p.setItemInHand(MAIN_HAND, new ItemStack(Items.IRON_PICKAXE));
        g.destroyBlock(P);
        // Broken with an iron pickaxe, both the zombie crystal and the cage item drop.
        assertEquals(Set.of(c, cage), Set.copyOf(l.getEntitiesOfClass(ItemEntity.class, B).stream().map(e -> e.getItem().getItem()).toList()));
    }
    @Test void hellfireTrigger() {
        var l = level(NETHER);
        var p = player(l, "h");
        var q = P.above(3);
        for (var b : List.of(P, q)) {
            // Netherrack at P is used with an infernal rod wand, the block three higher with a
            // wood rod wand.
            var w = wand(b == P ? FMWandParts.ROD_INFERNAL.getId() : ResourceLocation.parse("thaumaturge:wood"), false);
            l.setBlock(b, Blocks.NETHERRACK.defaultBlockState(), 3);
            p.setItemInHand(MAIN_HAND, w);
            p.gameMode.useItemOn(p, l, w, MAIN_HAND, hit(b));
        }
        assertTrue(l.getBlockState(P.above()).is(Blocks.FIRE));
        assertTrue(l.isEmptyBlock(q.above()));
    }
    @Test void shippedData() {
        assertEquals(key("exanimis"), aspectFor(ZOMBIE).get());
        assertTrue(canImprint(ZOMBIE));
        assertFalse(canImprint(SHEEP));
        assertTrue(new ItemStack(Items.COBBLESTONE).is(FMTags.CONSUMING_GARBAGE));
        // The shipped data gives zombies exanimis, makes zombies imprintable and sheep not, tags
        // cobblestone as consuming garbage, and adds necklace and ring curio slots.
        assertEquals("[necklace, ring]", CuriosApi.getCuriosInventory(player(level(OVERWORLD), "c")).get().getCurios().keySet().toString());
    }
}
