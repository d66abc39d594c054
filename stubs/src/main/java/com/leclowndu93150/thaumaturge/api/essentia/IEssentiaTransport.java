// Stand-in for Thaumaturge's IEssentiaTransport.
package com.leclowndu93150.thaumaturge.api.essentia;

import com.leclowndu93150.thaumaturge.api.aspect.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public interface IEssentiaTransport {
	@Nullable ResourceKey<IAspect> getSuctionType(Direction side);

	int addEssentia(ResourceKey<IAspect> aspect, int amount, Direction side);
}
