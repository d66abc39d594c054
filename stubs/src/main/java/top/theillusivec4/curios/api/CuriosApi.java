// Stand-in for Curios' CuriosApi.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.*;
import top.theillusivec4.curios.*;
import top.theillusivec4.curios.api.type.capability.*;

public final class CuriosApi {
	private CuriosApi() {}

	public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return Curios.inventory(entity); }
}
