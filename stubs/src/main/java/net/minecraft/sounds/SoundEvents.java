// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
	/**
	 * Not registered in any registry, unlike the game's sound events.
	 */
	public static final SoundEvent AMETHYST_BLOCK_BREAK = new SoundEvent("block.amethyst_block.break");
	public static final SoundEvent ILLUSIONER_MIRROR_MOVE = new SoundEvent("entity.illusioner.mirror_move");
	public static final SoundEvent BEACON_DEACTIVATE = new SoundEvent("block.beacon.deactivate");
	public static final SoundEvent EXPERIENCE_ORB_PICKUP = new SoundEvent("entity.experience_orb.pickup");
	public static final SoundEvent VILLAGER_WORK_CLERIC = new SoundEvent("entity.villager.work_cleric");

	private SoundEvents() {}
}
