/*
 * Two spell effects act on the living entities where a blink lands. Hellfire burns and damages
 * them, and Pandemonium teleports the hostile ones to the caster. Both take their targets from
 * around, and each supplies a field-less codec and a behaviour type looked up in FMSpellBehaviors.
 */
package fox.spiteful.forbidden.content.spell;

import com.leclowndu93150.thaumaturge.api.spell.behavior.AbstractEffectBehavior;
import com.leclowndu93150.thaumaturge.api.spell.behavior.SpellBehaviorType;
import com.leclowndu93150.thaumaturge.api.spell.cast.CastContext;
import com.leclowndu93150.thaumaturge.api.spell.cast.SpellTarget;
import com.mojang.serialization.MapCodec;

import fox.spiteful.forbidden.registry.FMSpellBehaviors;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Blink finishers built on Thaumaturge's {@link AbstractEffectBehavior}, each
 * acting on the living entities in the arrival zone.
 */
public final class BlinkUpgradeEffects {

    /** Reach of the arrival zone around the target position. */
    static final double RADIUS = 3.0;

    private BlinkUpgradeEffects() {}

    /** The hit entity, or the living entities around the target position with the caster excluded. */
    static List<LivingEntity> around(CastContext context, SpellTarget target) {
        // A direct hit on a living entity is returned alone, skipping the area search; this branch
        // does not exclude the caster, so callers that must skip the caster check for it
        // themselves.
        if (target.entity().isPresent() && target.entity().get() instanceof LivingEntity hit) {
            return List.of(hit);
        }
        Vec3 center = target.position();
        // inflate grows the zero-size box by RADIUS on every side, which gives a 6×6×6 cube rather
        // than a sphere; dead entities and the caster are filtered out.
        return new ArrayList<>(context.level().getEntitiesOfClass(LivingEntity.class,
                new AABB(center, center).inflate(RADIUS),
                entity -> entity.isAlive() && entity != context.caster()));
    }

    /** Hellfire: ignite and burn the arrival zone. */
    public static final class Hellfire extends AbstractEffectBehavior {
        public static final MapCodec<Hellfire> CODEC = MapCodec.unit(Hellfire::new);

        @Override
        public SpellBehaviorType<?> type() {
            return FMSpellBehaviors.HELLFIRE.get();
        }

        @Override
        protected boolean widens() {
            return false;
        }

        @Override
        protected void apply(CastContext context, SpellTarget target, float potency, int splits) {
            // Only potency above 1 adds power. Potency 1.5 gives overload 0.5, so 4.5 damage and
            // 4.5 seconds of fire; any potency of 1 or less gives the base 3 and 3.
            float overload = Math.max(0.0F, potency - 1.0F);
            ServerLevel level = context.level();

            for (LivingEntity entity : around(context, target)) {
                // A direct hit on the caster comes back from around unfiltered, so the caster is
                // skipped here.
                if (entity == context.caster()) {
                    continue;
                }
                level.sendParticles(ParticleTypes.FLAME, entity.getX(),
                        entity.getY() + entity.getBbHeight() / 2.0, entity.getZ(), 8,
                        entity.getBbWidth() / 2.0, entity.getBbHeight() / 2.0, entity.getBbWidth() / 2.0, 0.01);
                entity.hurt(level.damageSources().fireball(null, context.caster()), 3.0F + 3.0F * overload);
                entity.igniteForSeconds(3.0F + 3.0F * overload);
            }
        }
    }

    /** Pandemonium: pull the zone's hostile mobs to the caster's side. */
    public static final class Pandemonium extends AbstractEffectBehavior {
        public static final MapCodec<Pandemonium> CODEC = MapCodec.unit(Pandemonium::new);

        @Override
        public SpellBehaviorType<?> type() {
            return FMSpellBehaviors.PANDEMONIUM.get();
        }

        @Override
        protected boolean widens() {
            return false;
        }

        @Override
        protected void apply(CastContext context, SpellTarget target, float potency, int splits) {
            LivingEntity caster = context.caster();
            if (caster == null) {
                return; // no caster to pull enemies to
            }
            ServerLevel level = context.level();
            for (LivingEntity entity : around(context, target)) {
                // Only entities implementing Enemy are moved; other living entities in the zone
                // stay put.
                if (entity instanceof Enemy) {
                    // Smoke is sent before the teleport, so it marks where the mob stood.
                    level.sendParticles(ParticleTypes.SMOKE, entity.getX(),
                            entity.getY() + entity.getBbHeight() / 2.0, entity.getZ(), 8, 0.3, 0.3, 0.3, 0.01);
                    // Every pulled mob lands on the caster's exact coordinates, so several can end
                    // up stacked at one point.
                    entity.teleportTo(caster.getX(), caster.getY(), caster.getZ());
                }
            }
        }
    }
}
