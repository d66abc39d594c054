// Stand-in for Thaumaturge's IPlayerKnowledge.
package com.leclowndu93150.thaumaturge.api.capability;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public interface IPlayerKnowledge {
	boolean addResearch(ResourceLocation research);

	boolean hasResearch(ResourceLocation research);

	void sync(ServerPlayer player);
}
