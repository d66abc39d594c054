/*
 * Queues the mod's two spell behavior types on a deferred register keyed by the spell behavior
 * registry. Each type is an effect-kind behavior decoded by its own codec, and both become
 * available once register(bus) has been called with the mod event bus.
 */
package fox.spiteful.forbidden.registry;

import com.leclowndu93150.thaumaturge.api.spell.behavior.SpellBehaviorType;
import com.leclowndu93150.thaumaturge.api.spell.part.SpellPartKind;

import fox.spiteful.forbidden.content.spell.BlinkUpgradeEffects;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Forbidden spell behavior types. */
public final class FMSpellBehaviors {
	private FMSpellBehaviors() {}

	public static final DeferredRegister<SpellBehaviorType<?>> BEHAVIORS =
			DeferredRegister.create(SpellBehaviorType.REGISTRY_KEY, "forbidden");

	/**
	 * An effect-kind spell part whose data is read with the Hellfire codec. PANDEMONIUM below
	 * follows the same pattern.
	 */
	public static final DeferredHolder<SpellBehaviorType<?>, SpellBehaviorType<BlinkUpgradeEffects.Hellfire>> HELLFIRE =
			BEHAVIORS.register("hellfire",
					() -> new SpellBehaviorType<>(SpellPartKind.EFFECT, BlinkUpgradeEffects.Hellfire.CODEC));

	public static final DeferredHolder<SpellBehaviorType<?>, SpellBehaviorType<BlinkUpgradeEffects.Pandemonium>> PANDEMONIUM =
			BEHAVIORS.register("pandemonium",
					() -> new SpellBehaviorType<>(SpellPartKind.EFFECT, BlinkUpgradeEffects.Pandemonium.CODEC));

	/**
	 * Attaches the register to the mod event bus; the holders stay empty until this is done.
	 */
	public static void register(IEventBus bus) {
		BEHAVIORS.register(bus);
	}
}
