// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();

	protected Player(Level level, GameProfile profile) {
		super(EntityType.PLAYER, level);
		this.profile = profile;
	}

	public GameProfile getGameProfile() { return profile; }
	public Inventory getInventory() { return inventory; }
	public FoodData getFoodData() { return foodData; }
	@Override public Component getName() { return Component.literal(profile.getName()); }

	public abstract void displayClientMessage(Component message, boolean actionBar);

	public abstract void sendSystemMessage(Component message);

	/**
	 * Lacks Minecraft's bypass for invulnerable players.
	 */
	public boolean canEat(boolean canAlwaysEat) { return canAlwaysEat || foodData.needsFood(); }

	@Override
	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
		foodData.eat(food);
		return super.eat(level, stack, food);
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND) return inventory.getSelected();
		if (slot == EquipmentSlot.OFFHAND) return inventory.getItem(Inventory.OFFHAND_SLOT);
		return super.getItemBySlot(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.selected, stack);
		else if (slot == EquipmentSlot.OFFHAND) inventory.setItem(Inventory.OFFHAND_SLOT, stack);
		else super.setItemSlot(slot, stack);
	}

	/**
	 * Ignores randomly and sets no thrower or throw motion, unlike Minecraft.
	 */
	@Nullable
	public ItemEntity drop(ItemStack stack, boolean randomly) { return spawnAtLocation(stack, 1.5f); }

	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		// Skips the target's own interact call that Minecraft tries first.
		ItemStack stack = getItemInHand(hand);
		return target instanceof LivingEntity living ? stack.interactLivingEntity(this, living, hand) : InteractionResult.PASS;
	}

	public float getDigSpeed(BlockState state, @Nullable BlockPos pos) {
		// Skips Minecraft's enchantment, effect, water and airborne modifiers before posting the
		// event.
		float speed = getMainHandItem().getDestroySpeed(state);
		PlayerEvent.BreakSpeed event = NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, state, speed, pos));
		return event.isCanceled() ? -1 : event.getNewSpeed();
	}

	@Override
	public void tick() {
		super.tick();
		inventory.tick();
	}
}
