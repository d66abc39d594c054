// Stand-in for Thaumaturge's aspect query.
package com.leclowndu93150.thaumaturge.api.essentia;

import com.leclowndu93150.thaumaturge.api.aspect.*;
import java.util.*;
import net.minecraft.resources.*;

public interface IAspectQuery {
	Map<ResourceKey<IAspect>, Integer> getAspects();
}
