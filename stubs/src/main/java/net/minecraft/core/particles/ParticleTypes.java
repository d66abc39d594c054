// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

/**
 * Plain named values, not registered particle types as in Minecraft.
 */
public final class ParticleTypes {
	public static final ParticleOptions FLAME = new ParticleOptions("flame");
	public static final ParticleOptions SMOKE = new ParticleOptions("smoke");
	public static final ParticleOptions END_ROD = new ParticleOptions("end_rod");
	public static final ParticleOptions EXPLOSION = new ParticleOptions("explosion");

	private ParticleTypes() {}
}
