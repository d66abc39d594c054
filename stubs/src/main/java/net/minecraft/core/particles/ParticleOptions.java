// Stand-in for Minecraft's ParticleOptions: a particle kind, named only (nothing is rendered here).
package net.minecraft.core.particles;

public record ParticleOptions(String name) {}
