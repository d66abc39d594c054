// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public enum Direction {
	DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z),
	SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

	private final int x, y, z;
	private final Axis axis;

	Direction(int x, int y, int z, Axis axis) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.axis = axis;
	}

	public int getStepX() { return x; }
	public int getStepY() { return y; }
	public int getStepZ() { return z; }
	public Axis getAxis() { return axis; }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }

	public static Direction[] orderedByNearest(Entity entity) {
		Vec3 look = entity.getLookAngle();
		return Arrays.stream(values())
				.sorted(Comparator.comparingDouble(d -> -(d.x * look.x + d.y * look.y + d.z * look.z)))
				.toArray(Direction[]::new);
	}

	public enum Axis { X, Y, Z }
}
