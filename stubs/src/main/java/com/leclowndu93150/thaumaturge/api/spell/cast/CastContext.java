// Stand-in for Thaumaturge's CastContext.
package com.leclowndu93150.thaumaturge.api.spell.cast;

import javax.annotation.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public record CastContext(ServerLevel level, @Nullable LivingEntity caster) {}
