// Stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import net.minecraft.core.component.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;

public final class Bootstrap {
	private static boolean done;

	private Bootstrap() {}

	public static void bootStrap() {
		if (done) return;
		done = true;
		// Only loads these classes so their static fields register; the game's bootstrap does
		// more.
		Object[] touched = {DataComponents.DAMAGE, Blocks.AIR, Items.AIR, EntityType.PLAYER, MobEffects.HUNGER, DamageTypes.GENERIC,
				Biome.PLAINS, Enchantments.LOOTING, VillagerProfession.NONE};
	}
}
