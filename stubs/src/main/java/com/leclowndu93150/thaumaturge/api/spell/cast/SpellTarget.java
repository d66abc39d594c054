// Stand-in for Thaumaturge's SpellTarget.
package com.leclowndu93150.thaumaturge.api.spell.cast;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record SpellTarget(Optional<Entity> entity, Vec3 position) {}
