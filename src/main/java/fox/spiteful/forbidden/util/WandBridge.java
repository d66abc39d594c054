/*
 * Reads and writes thaumaturge wand data on item stacks without using its component classes
 * directly. Component types are looked up by id. The parts component is encoded to JSON through
 * its codec, and edits are decoded back through the same codec. Vis is stored in centivis, and
 * addVis caps it at the capacity that capacityCentivis derives from the rod named in the parts.
 */
package fox.spiteful.forbidden.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.leclowndu93150.thaumaturge.api.aspect.IAspect;
import com.leclowndu93150.thaumaturge.api.wands.WandAccess;
import com.leclowndu93150.thaumaturge.api.wands.WandRod;
import com.mojang.serialization.JsonOps;

import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class WandBridge {
    private static final ResourceLocation VIS_COMPONENT =
            ResourceLocation.fromNamespaceAndPath("thaumaturge", "wand_vis");
    private static final ResourceLocation PARTS_COMPONENT =
            ResourceLocation.fromNamespaceAndPath("thaumaturge", "wand_parts");
    /**
     * Rod capacity counts whole vis; these scale it to centivis, so a capacity of 50 gives 5000,
     * or 7500 on a sceptre.
     */
    private static final int CENTIVIS_PER_VIS = 100;
    private static final int SCEPTRE_CENTIVIS_PER_VIS = 150;

    private WandBridge() {}

    public static int vis(ItemStack stack, ResourceKey<IAspect> aspect) {
        return WandAccess.getVis(stack, aspect);
    }

    public static void setVis(ItemStack stack, ResourceKey<IAspect> aspect, int amount) {
        // The raw cast lets stack.set accept whatever getAllVis returns; if the component is
        // unregistered, the call does nothing.
        DataComponentType<Object> type = (DataComponentType<Object>) BuiltInRegistries.DATA_COMPONENT_TYPE.get(VIS_COMPONENT);
        if (type == null) return;
        // Negative amounts are stored as 0; the upper limit is applied only in addVis.
        stack.set(type, WandAccess.getAllVis(stack).with(aspect, Math.max(0, amount)));
    }

    public static int addVis(ItemStack stack, ResourceKey<IAspect> aspect, int amount) {
        int current = vis(stack, aspect);
        // Clamped to the remaining room: with capacity 5000 and current 4800, an amount of 500
        // adds 200 and returns 200; a negative amount or a full wand adds 0 and writes nothing.
        int added = Math.max(0, Math.min(amount, capacityCentivis(stack) - current));
        if (added > 0) setVis(stack, aspect, current + added);
        return added;
    }

    public static int capacityCentivis(ItemStack stack) {
        var parts = parts(stack);
        // No parts, no rod entry, or an unregistered rod all give 0, which leaves addVis no room.
        if (parts.isEmpty() || !parts.get().has("rod")) return 0;
        WandRod rod = rods().get(ResourceLocation.parse(parts.get().get("rod").getAsString()));
        if (rod == null) return 0;
        boolean sceptre = parts.get().has("sceptre") && parts.get().get("sceptre").getAsBoolean();
        return rod.capacity() * (sceptre ? SCEPTRE_CENTIVIS_PER_VIS : CENTIVIS_PER_VIS);
    }

    public static Optional<ResourceLocation> rodId(ItemStack stack) {
        return parts(stack).filter(object -> object.has("rod"))
                .map(object -> ResourceLocation.parse(object.get("rod").getAsString()));
    }

    public static Optional<ResourceLocation> capId(ItemStack stack) {
        return parts(stack).filter(object -> object.has("cap"))
                .map(object -> ResourceLocation.parse(object.get("cap").getAsString()));
    }

    public static boolean hasRod(ItemStack stack, ResourceLocation id) {
        return rodId(stack).map(id::equals).orElse(false);
    }

    public static boolean replaceRod(ItemStack stack, ResourceLocation rodId) {
        DataComponentType<Object> type = (DataComponentType<Object>) BuiltInRegistries.DATA_COMPONENT_TYPE.get(PARTS_COMPONENT);
        var parts = parts(stack);
        // Returns false and leaves the stack unchanged unless the component and its codec exist,
        // the stack already has parts, and the new rod is registered.
        if (type == null || parts.isEmpty() || type.codec() == null || !rods().containsKey(rodId)) return false;
        JsonObject copy = parts.get().deepCopy();
        copy.add("rod", new JsonPrimitive(rodId.toString()));
        // Decoding the edited copy through the component codec restores the component's own value
        // type; a rejected copy writes nothing.
        var parsed = type.codec().parse(JsonOps.INSTANCE, copy).result();
        if (parsed.isEmpty()) return false;
        stack.set(type, parsed.get());
        return true;
    }

    private static Optional<JsonObject> parts(ItemStack stack) {
        DataComponentType<Object> type = (DataComponentType<Object>) BuiltInRegistries.DATA_COMPONENT_TYPE.get(PARTS_COMPONENT);
        if (type == null || type.codec() == null) return Optional.empty();
        Object value = stack.get(type);
        // Stacks without the component, or encodings that are not JSON objects, give an empty
        // result.
        return value == null ? Optional.empty() : type.codec().encodeStart(JsonOps.INSTANCE, value).result()
                .filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject);
    }

    public static Registry<WandRod> rods() {
        return (Registry<WandRod>) BuiltInRegistries.REGISTRY.get(WandRod.REGISTRY_KEY.location());
    }
}
