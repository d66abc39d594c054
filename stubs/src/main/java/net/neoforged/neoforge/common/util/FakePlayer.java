// Stand-in for NeoForge's FakePlayer: a server player that no person controls.
package net.neoforged.neoforge.common.util;

import com.mojang.authlib.*;
import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) { super(level, profile); }
}
