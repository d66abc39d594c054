// Stand-in for Thaumaturge's KnowledgeAccess.
package com.leclowndu93150.thaumaturge.api.capability;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public final class KnowledgeAccess {
	private static final Map<UUID, IPlayerKnowledge> KNOWLEDGE = new HashMap<>();

	private KnowledgeAccess() {}

	public static IPlayerKnowledge of(Player player) {
		return KNOWLEDGE.computeIfAbsent(player.getUUID(), id -> new IPlayerKnowledge() {
			private final Set<ResourceLocation> research = new HashSet<>();

			public boolean addResearch(ResourceLocation added) { return research.add(added); }
			public boolean hasResearch(ResourceLocation asked) { return research.contains(asked); }
			public void sync(ServerPlayer player) {}
		});
	}
}
