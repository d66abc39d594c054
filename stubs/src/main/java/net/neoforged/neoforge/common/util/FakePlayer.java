// Stand-in for NeoForge's FakePlayer.
package net.neoforged.neoforge.common.util;

import com.mojang.authlib.*;
import net.minecraft.server.level.*;

/**
 * This adds none of the overrides that NeoForge's FakePlayer has.
 */
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) { super(level, profile); }
}
