// Stand-in for Thaumaturge's TTAspects.
package com.leclowndu93150.thaumaturge.api.aspect;

import java.util.*;
import net.minecraft.resources.*;

public final class TTAspects {
	public static final ResourceKey<IAspect> AER = key("aer");
	public static final ResourceKey<IAspect> TERRA = key("terra");
	public static final ResourceKey<IAspect> IGNIS = key("ignis");
	public static final ResourceKey<IAspect> AQUA = key("aqua");
	public static final ResourceKey<IAspect> ORDO = key("ordo");
	public static final ResourceKey<IAspect> PERDITIO = key("perditio");
	public static final ResourceKey<IAspect> IRA = key("ira");
	public static final ResourceKey<IAspect> DESIDIA = key("desidia");
	public static final List<ResourceKey<IAspect>> PRIMALS = List.of(AER, TERRA, IGNIS, AQUA, ORDO, PERDITIO);

	private TTAspects() {}

	public static ResourceKey<IAspect> key(String name) {
		return ResourceKey.create(IAspect.REGISTRY_KEY, ResourceLocation.fromNamespaceAndPath("thaumaturge", name));
	}
}
