// Stand-in for Curios' ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.inventory.*;

public interface ICuriosItemHandler {
	Map<String, ICurioStacksHandler> getCurios();

	Optional<ICurioStacksHandler> getStacksHandler(String identifier);

	Optional<SlotResult> findFirstCurio(Item item);
}
