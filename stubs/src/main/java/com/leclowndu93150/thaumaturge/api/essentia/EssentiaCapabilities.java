// Stand-in for Thaumaturge's EssentiaCapabilities, with the plain essentia source a tube or jar would be.
package com.leclowndu93150.thaumaturge.api.essentia;

import com.leclowndu93150.thaumaturge.api.aspect.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.capabilities.*;

public final class EssentiaCapabilities {
	public static final BlockCapability<IEssentiaTransport, Direction> TRANSPORT = BlockCapability.create(
			ResourceLocation.fromNamespaceAndPath("thaumaturge", "essentia_transport"), IEssentiaTransport.class, Direction.class);
	public static final BlockCapability<IAspectQuery, Direction> ASPECT_QUERY = BlockCapability.create(
			ResourceLocation.fromNamespaceAndPath("thaumaturge", "aspect_query"), IAspectQuery.class, Direction.class);

	private EssentiaCapabilities() {}

	public static int supply(Level level, BlockPos pos, Direction side, ResourceKey<IAspect> aspect, int amount) {
		IEssentiaTransport transport = level.getCapability(TRANSPORT, pos, side);
		return transport == null || !aspect.equals(transport.getSuctionType(side)) ? 0 : transport.addEssentia(aspect, amount, side);
	}
}
