// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

/**
 * Wraps java.util.Random; the game's RandomSource is an interface.
 */
public final class RandomSource {
	private final Random random;

	private RandomSource(Random random) { this.random = random; }

	public static RandomSource create() { return new RandomSource(new Random()); }
	public static RandomSource create(long seed) { return new RandomSource(new Random(seed)); }
	public static RandomSource createThreadSafe() { return create(); }

	public int nextInt(int bound) { return random.nextInt(bound); }
	public float nextFloat() { return random.nextFloat(); }
	public double nextDouble() { return random.nextDouble(); }
	public boolean nextBoolean() { return random.nextBoolean(); }
	public void setSeed(long seed) { random.setSeed(seed); }
}
