// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	/**
	 * Messages are only collected here; the game sends them to the client.
	 */
	public final List<Component> messages = new ArrayList<>();

	public ServerPlayer(ServerLevel level, GameProfile profile) { super(level, profile); }

	public ServerLevel serverLevel() { return (ServerLevel) level(); }

	@Override public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }

	@Override public void sendSystemMessage(Component message) { messages.add(message); }
}
