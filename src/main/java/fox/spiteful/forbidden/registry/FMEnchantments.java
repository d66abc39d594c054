/*
 * Names the mod's enchantments by registry key and reads a stack's level of one of them through
 * the enchantment registry of a given level. The keys only resolve where that level's registry
 * actually holds entries for them.
 */
package fox.spiteful.forbidden.registry;

import fox.spiteful.forbidden.Forbidden;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

/** Forbidden enchantments. They are data (data/forbidden/enchantment), so only their keys live here. */
public final class FMEnchantments {
    public static final ResourceKey<Enchantment> VOIDTOUCHED = key("voidtouched");
    public static final ResourceKey<Enchantment> IMPACT = key("impact");
    public static final ResourceKey<Enchantment> CAPITALIST = key("capitalist");
    public static final ResourceKey<Enchantment> EDUCATIONAL = key("educational");
    public static final ResourceKey<Enchantment> CONSUMING = key("consuming");
    public static final ResourceKey<Enchantment> CORRUPTING = key("corrupting");
    public static final ResourceKey<Enchantment> FIERY_CORE = key("fiery_core");

    private FMEnchantments() {}

    private static ResourceKey<Enchantment> key(String name) {
        // Forbidden.id puts each name in the mod's namespace, so these keys must match the
        // enchantment data files' ids.
        return ResourceKey.create(Registries.ENCHANTMENT, Forbidden.id(name));
    }

    public static int level(Level level, ItemStack stack, ResourceKey<Enchantment> id) {
        // An empty stack returns 0 without any registry lookup. An enchantment key that is not in
        // the registry also gives 0.
        if (stack.isEmpty()) return 0;
        // lookupOrThrow throws if the level has no enchantment registry at all; a known registry
        // with an absent key maps to 0, as the test's "no" key shows, and a sword with one level
        // of capitalist reads 1 while impact reads 0.
        return level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .get(id)
                .map(holder -> EnchantmentHelper.getItemEnchantmentLevel(holder, stack))
                .orElse(0);
    }
}
