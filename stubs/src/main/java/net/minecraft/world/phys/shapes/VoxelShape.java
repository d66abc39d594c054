// Stand-in for Minecraft's VoxelShape: one box in block units (0..1).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public record VoxelShape(AABB bounds) {}
