// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private boolean dead;
	@Nullable protected Player lastHurtByPlayer;
	protected int lastHurtByPlayerTime;
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usingHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;
	public boolean swinging;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = getMaxHealth();
	}

	/**
	 * Fixed at 20; the game reads the max-health attribute.
	 */
	public float getMaxHealth() { return 20.0f; }
	public float getHealth() { return health; }
	public void setHealth(float value) { health = Math.max(0, Math.min(getMaxHealth(), value)); }
	public boolean isDeadOrDying() { return health <= 0; }
	@Override public boolean isAlive() { return !isRemoved() && health > 0; }

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/**
	 * Replaces any existing instance of the effect; the game merges it with the current one and
	 * posts effect events.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
	@Nullable public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
	public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect) != null; }

	/**
	 * Adds only the main-hand item's modifier amounts to the default; the game uses an attribute
	 * map covering all equipment and modifier operations.
	 */
	public double getAttributeValue(Holder<Attribute> attribute) {
		ItemAttributeModifiers modifiers = getMainHandItem().get(DataComponents.ATTRIBUTE_MODIFIERS);
		return attribute.value().defaultValue() + (modifiers == null ? 0 : modifiers.amount(attribute));
	}

	public void swing(InteractionHand hand) { swinging = true; }

	/**
	 * Leaves out the game's invulnerability time, armour, absorption and knockback.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isDeadOrDying()) return false;
		LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (incoming.isCanceled()) return false;
		amount = incoming.getAmount();
		if (source.getEntity() instanceof Player player) {
			lastHurtByPlayer = player;
			lastHurtByPlayerTime = 100;
		}
		setHealth(health - amount);
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, amount));
		if (isDeadOrDying()) die(source);
		return true;
	}

	public void die(DamageSource source) {
		if (dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
		dead = true;
		if (level() instanceof ServerLevel level) {
			// Starts empty, with no loot-table or equipment drops, unlike the game.
			List<ItemEntity> drops = new ArrayList<>();
			if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, lastHurtByPlayerTime > 0)).isCanceled())
				drops.forEach(level::addFreshEntity);
			if (lastHurtByPlayerTime > 0) {
				LivingExperienceDropEvent xp = NeoForge.EVENT_BUS.post(
						new LivingExperienceDropEvent(this, lastHurtByPlayer, getExperienceReward()));
				// Drops one orb of the full amount; the game splits experience into several orbs.
				if (!xp.isCanceled() && xp.getDroppedExperience() > 0)
					level.addFreshEntity(new ExperienceOrb(level, getX(), getY(), getZ(), xp.getDroppedExperience()));
			}
		}
		discard();
	}

	protected int getExperienceReward() { return 0; }

	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
		usingHand = hand;
		useItemRemaining = useItem.getUseDuration(this);
	}

	public boolean isUsingItem() { return !useItem.isEmpty(); }

	protected void completeUsingItem() {
		ItemStack copy = useItem.copy();
		ItemStack result = useItem.finishUsingItem(level(), this);
		result = NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, copy, result)).getResultStack();
		setItemInHand(usingHand, result);
		useItem = ItemStack.EMPTY;
	}

	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
		stack.consume(1, this);
		return stack;
	}

	@Override
	public void tick() {
		super.tick();
		if (lastHurtByPlayerTime > 0) lastHurtByPlayerTime--;
		effects.values().removeIf(effect -> !effect.tick());
		if (isUsingItem() && --useItemRemaining <= 0) completeUsingItem();
	}
}
