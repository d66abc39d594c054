// Stand-in for the Thaumaturge mod's own content.
package com.leclowndu93150.thaumaturge;

import com.leclowndu93150.thaumaturge.api.aspect.*;
import com.leclowndu93150.thaumaturge.api.damagesource.*;
import com.leclowndu93150.thaumaturge.api.spell.behavior.*;
import com.leclowndu93150.thaumaturge.api.wands.*;
import com.leclowndu93150.thaumaturge.content.wands.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class Thaumaturge {
	public static final Registry<IAspect> ASPECTS = BuiltInRegistries.create(IAspect.REGISTRY_KEY, null);
	public static final Registry<WandRod> RODS = BuiltInRegistries.create(WandRod.REGISTRY_KEY, null);
	public static final Registry<SpellBehaviorType<?>> SPELL_BEHAVIORS = BuiltInRegistries.create(SpellBehaviorType.REGISTRY_KEY, null);
	public static final DataComponentType<WandParts> WAND_PARTS = component("wand_parts", DataComponentType.<WandParts>builder().persistent(WandParts.CODEC).build());
	public static final DataComponentType<WandVis> WAND_VIS = component("wand_vis",
			DataComponentType.<WandVis>builder().persistent(WandVis.CODEC).networkSynchronized(WandVis.STREAM_CODEC).build());
	private static boolean loaded;

	private Thaumaturge() {}

	private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("thaumaturge", path); }

	private static <T> DataComponentType<T> component(String name, DataComponentType<T> type) {
		BuiltInRegistries.DATA_COMPONENT_TYPE.register(id(name), type);
		return type;
	}

	public static void load() {
		if (loaded) return;
		loaded = true;
		for (String aspect : new String[]{"aer", "terra", "ignis", "aqua", "ordo", "perditio", "ira", "desidia", "desiderium",
				"exanimis", "mortuus", "bestia", "alienis"}) ASPECTS.register(id(aspect), new IAspect() {});
		RODS.register(id("wood"), new WandRod(25, 100, id("textures/models/wand_rod_wood.png"), null, false, false, false, id("rod_wood")));
		Items.register(id("wand"), new WandItem(new Item.Properties().stacksTo(1)));
		Items.register(id("scribing_tools"), new Item(new Item.Properties().durability(100)));
		for (String item : new String[]{"thaumium_ingot", "cluster_iron", "cluster_copper", "cluster_gold", "cluster_quartz"})
			Items.register(id(item), new Item(new Item.Properties()));
		Blocks.register(id("flux_goo"), new Block(BlockBehaviour.Properties.of().strength(0.1f).noCollission()));
		Items.register(id("vis_crystal"), new BlockItem(Blocks.register(id("vis_crystal"), new Block(BlockBehaviour.Properties.of().strength(0.3f))), new Item.Properties()));
		Items.register(id("tainted_soil"), new BlockItem(Blocks.register(id("tainted_soil"), new Block(BlockBehaviour.Properties.of().strength(0.6f))), new Item.Properties()));
		BuiltInRegistries.MOB_EFFECT.register(id("flux_taint"), new MobEffect());
		BuiltInRegistries.MOB_EFFECT.register(id("thaumarhia"), new MobEffect());
		DamageTypes.register(TTDamageTypes.TAINT.location());
	}
}
