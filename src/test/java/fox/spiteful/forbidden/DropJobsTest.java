/*
 * Kills mobs, breaks blocks, eats food and takes damage in the Nether, then counts the resulting
 * drops around the player. Drops and orbs are never cleared, so c() returns running totals within
 * a test and checks either follow an order or subtract an earlier count. Random outcomes are
 * checked with in(), which allows anything more than half and less than double the expected value.
 */
package fox.spiteful.forbidden;

import static fox.spiteful.forbidden.FMConfig.*;
import static fox.spiteful.forbidden.TestGame.*;
import static fox.spiteful.forbidden.registry.FMItems.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.resources.ResourceLocation.parse;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import fox.spiteful.forbidden.content.item.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.*;

// All in the Nether: shard rules add to the rest.
class DropJobsTest {
	/**
	 * Seeds the player's random so loot that rolls on it repeats between runs.
	 */
	ServerLevel n=level(Level.NETHER);ServerPlayer p=player(n,"P");ItemStack L;
	{p.getRandom().setSeed(1);}
	@BeforeAll static void b()throws Exception{boot();}
	/**
	 * Sums the counts of matching item entities within 9 blocks of the player; passing AIR instead
	 * sums experience orb values. L keeps the last item stack looked at.
	 */
	int c(ItemLike i){int s=0;for(var e:n.getEntitiesOfClass(Entity.class,p.getBoundingBox().inflate(9)))s+=e instanceof ItemEntity t?((L=t.getItem()).is(i.asItem())?L.getCount():0):e instanceof ExperienceOrb o&&i==AIR?o.getValue():0;return s;}
	void e(Object a,Object b){assertEquals(a,b);}
	/**
	 * Open bounds with integer halving: in(v, 80) passes for 41 to 159.
	 */
	void in(int v,int e){assertTrue(v>e/2&&v<e*2);}
	/**
	 * Flips a boolean setting, runs r, then flips it back.
	 */
	void f(ModConfigSpec.BooleanValue v,Runnable r){v.set(!v.get());r.run();v.set(!v.get());}
	/**
	 * Health is reset to 20 first, so f above 20 kills; a null attacker gives generic damage.
	 */
	void d(LivingEntity e,ServerPlayer a,float f){var s=n.damageSources();e.setHealth(20);e.hurt(a==null?s.generic():s.playerAttack(a),f);}
	void k(EntityType t,ServerPlayer a,int m){while(m-->0)d((LivingEntity)t.create(n),a,999);}
	/**
	 * Each enchantment string is a level digit then an id, with # standing for forbidden: so
	 * "2#educational" is forbidden:educational at level 2; the stack goes to slot 0.
	 */
	void w(ServerPlayer a,ItemLike i,String...e){var s=new ItemStack(i);for(var x:e)s.enchant(ENCHANTMENT.getHolder(parse(x.substring(1).replace("#","forbidden:"))).get(),x.charAt(0)-48);a.getInventory().setItem(0,s);}
	/**
	 * Places the block at the player's position and breaks it m times with tool t.
	 */
	void b(String id,int m,ItemLike t,String...e){w(p,t,e);var k=BLOCK.get(parse(id)).defaultBlockState();var z=p.blockPosition();while(m-->0){n.setBlock(z,k,3);p.gameMode.destroyBlock(z);}}
	void r(String t,ItemStack s){CuriosApi.getCuriosInventory(p).get().getStacksHandler(t).get().getStacks().setStackInSlot(0,s);}
	/**
	 * Empties food, uses the item and runs 32 ticks so eating can finish, returning the food level
	 * reached.
	 */
	int u(ItemLike i){var f=p.getFoodData();f.setFoodLevel(0);w(p,i);p.gameMode.useItem(p,n,p.getMainHandItem(),InteractionHand.MAIN_HAND);for(int t=32;t-->0;)n.tick();return f.getFoodLevel();}
	/**
	 * Hits the player m times for 4.7 and returns how many lust shards appeared.
	 */
	int h(ServerPlayer a,int m){int l=c(LUST_SHARD);while(m-->0)d(p,a,4.7f);return c(LUST_SHARD)-l;}
	int v(ItemStack s){return CollarItem.stored(s).amounts().values().stream().reduce(0,Integer::sum);}

	@Test void mobs(){
	// 300 zombies killed by generic damage give about 80 sloth shards.
	k(ZOMBIE,null,300);in(c(SLOTH_SHARD),80);
	// With Sharpness 5, 610 zombie kills give about 130 wrath shards, and one wither gives exactly
	// 2 pride shards.
	w(p,IRON_SWORD,"5sharpness");k(ZOMBIE,p,610);in(c(WRATH_SHARD),130);k(WITHER,p,1);e(2,c(PRIDE_SHARD));
	// With silverfish emeralds switched off no nuggets drop; back on, 700 silverfish give about
	// 20.
	f(SILVERFISH_EMERALDS,()->k(SILVERFISH,p,300));e(0,c(EMERALD_NUGGET));k(SILVERFISH,p,700);in(c(EMERALD_NUGGET),20);
	int s=c(AIR);w(p,STICK,"1#capitalist","2#educational");k(VILLAGER,p,1);f(CAPITALIST,()->k(VILLAGER,p,1));f(ENCHANTMENTS,()->k(VILLAGER,p,1));
	// Three villagers, one with capitalist off and one with all enchantments off, plus one zombie,
	// add 35 experience in all.
	k(ZOMBIE,p,1);e(35,c(AIR)-s);
	// Adding Looting raises the running total to 40 and drops one emerald.
	w(p,STICK,"1#capitalist","2#educational","1looting");k(VILLAGER,p,1);k(ZOMBIE,p,1);e(40,c(AIR)-s);e(1,c(EMERALD));
	w(p,SKULL_AXE);k(ZOMBIE,p,260);in(c(ZOMBIE_HEAD),30);
	// Player kills repeat until a head drops; it must carry the victim's name D.
	do d(player(n,"D"),p,999);while(c(PLAYER_HEAD)<1);e("D",L.get(DataComponents.PROFILE).gameProfile().getName());
	w(p,STICK,"3looting");k(ZOMBIE,p,200);in(c(GREED_SHARD),40);
	}
	@Test void imprint(){
	var v=p.getInventory();w(p,DIABOLIST_FORK);for(int i=1;i<3;)v.setItem(i++,new ItemStack(MOB_CRYSTAL));
	// Only the zombie, and with havoc on only the sheep, fill the blank crystals in slots 1 and 2.
	k(SHEEP,p,1);k(ZOMBIE,p,1);f(WRATH_CRIES_HAVOC,()->{k(WITHER,p,1);k(VILLAGER,p,1);k(SHEEP,p,1);});
	e(ZOMBIE,MobCrystalItem.mob(v.getItem(1)).get());e(SHEEP,MobCrystalItem.mob(v.getItem(2)).get());
	for(int i=1750;i-->0;)d(ZOMBIFIED_PIGLIN.spawn(n,p.blockPosition(),null),p,999);in(c(ENVY_SHARD),10);
	}
	@Test void blocks(){
	b("thaumaturge:flux_goo",310,TAINT_SHOVEL);in(c(TAINT_SHARD),20);
	// Consuming leaves no dirt drop.
	b("dirt",1,TAINT_PICKAXE,"1#consuming");e(0,c(DIRT));
	var i=net.minecraft.core.registries.BuiltInRegistries.ITEM.get(parse("thaumaturge:cluster_iron"));
	b("iron_ore",400,TAINT_PICKAXE,"1#fiery_core");int t=c(i);in(t,110);
	// With Fortune added, another 100 iron ores yield no further clusters.
	b("iron_ore",100,TAINT_PICKAXE,"1#fiery_core","1fortune");e(t,c(i));
	b("nether_quartz_ore",300,TAINT_PICKAXE,"3fortune");in(c(GREED_SHARD),20);
	var y="thaumaturge:vis_crystal";f(NO_LUST,()->b(y,90,TAINT_PICKAXE,"1#corrupting"));
	// With lust disabled, corrupting vis crystals give about 60 crystals, about 5 envy shards and
	// no lust.
	in(c(BLOCK.get(parse(y))),60);in(c(ENVY_SHARD),5);e(0,c(LUST_SHARD));
	}
	@Test void eating(){
	// With the nutrition ring, bread restores 7 food and a gluttony shard 2.
	r("ring",new ItemStack(RING_NUTRITION));e(7,u(BREAD));e(2,u(GLUTTONY_SHARD));
	for(int i=100;i-->0;)u(BREAD);in(c(GLUTTONY_SHARD),20);
	}
	@Test void pain(){
	var s=new ItemStack(SUB_COLLAR);r("necklace",s);var a=player(n,"A");
	// One generic hit stores 1200 in the collar; one riding crop hit from player A raises it to
	// 2700.
	h(null,1);e(1200,v(s));w(a,RIDING_CROP);h(a,1);e(2700,v(s));
	f(NO_LUST,()->e(0,h(a,100)));e(2700,v(s));
	// 300 crop hits give about 40 lust shards, 300 bare-handed hits about 10.
	in(h(a,300),40);w(a,AIR);in(h(a,300),10);
	}
}
