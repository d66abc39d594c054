// Stand-in for Thaumaturge's AbstractEffectBehavior.
package com.leclowndu93150.thaumaturge.api.spell.behavior;

import com.leclowndu93150.thaumaturge.api.spell.cast.*;

public abstract class AbstractEffectBehavior {
	public abstract SpellBehaviorType<?> type();

	protected abstract boolean widens();

	protected abstract void apply(CastContext context, SpellTarget target, float potency, int splits);

	public void perform(CastContext context, SpellTarget target, float potency, int splits) { apply(context, target, potency, splits); }
}
