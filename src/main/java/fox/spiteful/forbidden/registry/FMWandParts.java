/*
 * Registers four wand rods in the thaumaturge rod registry. Each one is built by rod from a
 * capacity, a durability, an optional update handler, a texture name and a model id. register must
 * receive the mod event bus.
 */
package fox.spiteful.forbidden.registry;

import com.leclowndu93150.thaumaturge.api.wands.IWandRodOnUpdate;
import com.leclowndu93150.thaumaturge.api.wands.WandRod;

import fox.spiteful.forbidden.Forbidden;
import fox.spiteful.forbidden.content.wand.InfernalRodUpdate;
import fox.spiteful.forbidden.content.wand.ProfaneRodUpdate;
import fox.spiteful.forbidden.content.wand.TaintedRodUpdate;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class FMWandParts {
    public static final DeferredRegister<WandRod> RODS =
            DeferredRegister.create(WandRod.REGISTRY_KEY, "forbidden");

    /**
     * A capacity of 150 gives WandBridge 15000 centivis, or 22500 on a sceptre.
     */
    public static final DeferredHolder<WandRod, WandRod> ROD_TAINTED =
            RODS.register("tainted", () -> rod(150, 12, "tainted", new TaintedRodUpdate(), "rod_tainted"));
    public static final DeferredHolder<WandRod, WandRod> ROD_INFERNAL =
            RODS.register("infernal", () -> rod(150, 12, "infernal", new InfernalRodUpdate(), "rod_infernal"));
    public static final DeferredHolder<WandRod, WandRod> ROD_PROFANE =
            RODS.register("profane", () -> rod(50, 12, "profane", new ProfaneRodUpdate(), "rod_profane"));
    public static final DeferredHolder<WandRod, WandRod> ROD_PROFANED =
            RODS.register("profaned", () -> rod(50, 1000, "profaned", null, "rod_profane"));

    private FMWandParts() {}

    private static WandRod rod(int capacity, int durability, String name, IWandRodOnUpdate update, String modelId) {
        // The texture path comes from name: tainted gives textures/models/wand_rod_tainted.png.
        var texture = Forbidden.id("textures/models/wand_rod_" + name + ".png");
        return new WandRod(capacity, durability, texture, update, false, false, false, Forbidden.id(modelId));
    }

    public static void register(IEventBus bus) {
        RODS.register(bus);
    }
}
