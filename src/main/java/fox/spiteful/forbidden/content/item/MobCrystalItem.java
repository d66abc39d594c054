/*
 * A crystal that can be imprinted with an entity type, kept as that type's registry id in the MOB
 * component. imprinted builds such a stack and mob reads it back. aspectFor decides which aspect a
 * type yields, and canImprint only tests whether one exists. An imprinted crystal gets a glint, a
 * name that includes the mob, and a tooltip naming its aspect.
 */
package fox.spiteful.forbidden.content.item;

import com.leclowndu93150.thaumaturge.api.aspect.IAspect;

import fox.spiteful.forbidden.FMConfig;
import fox.spiteful.forbidden.registry.FMDataComponents;
import fox.spiteful.forbidden.registry.FMDataMaps;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.common.Tags;

public final class MobCrystalItem extends Item {

    public static final ResourceKey<IAspect> FALLBACK_ASPECT = ResourceKey.create(IAspect.REGISTRY_KEY,
            ResourceLocation.fromNamespaceAndPath("thaumaturge", "desiderium"));

    public MobCrystalItem(Properties properties) {
        super(properties);
    }

    /**
     * Empty when the component is missing, or when the stored id matches no registered entity
     * type.
     */
    public static Optional<EntityType<?>> mob(ItemStack stack) {
        ResourceLocation id = stack.get(FMDataComponents.MOB.get());
        return id == null ? Optional.empty() : BuiltInRegistries.ENTITY_TYPE.getOptional(id);
    }

    /**
     * Sets only the MOB component, on a fresh one-count stack of the given item.
     */
    public static ItemStack imprinted(Item item, EntityType<?> type) {
        ItemStack stack = new ItemStack(item);
        stack.set(FMDataComponents.MOB.get(), BuiltInRegistries.ENTITY_TYPE.getKey(type));
        return stack;
    }

    public static boolean canImprint(EntityType<?> type) {
        return aspectFor(type).isPresent();
    }

    // Data map entry wins; otherwise non-boss, non-misc mobs fall back to a default aspect when enabled.
    public static Optional<ResourceKey<IAspect>> aspectFor(EntityType<?> type) {
        ResourceKey<IAspect> mapped = type.builtInRegistryHolder()
                .getData(FMDataMaps.WRATH_CAGE_MOBS);
        if (mapped != null) {
            return Optional.of(mapped);
        }
        // The fallback needs three things: the config switch on, the type outside the bosses tag,
        // and a category other than MISC. A type failing any of these yields empty, so canImprint
        // rejects it.
        if (FMConfig.wrathCriesHavoc()
                && !type.builtInRegistryHolder().is(Tags.EntityTypes.BOSSES)
                && type.getCategory() != MobCategory.MISC) {
            return Optional.of(FALLBACK_ASPECT);
        }
        return Optional.empty();
    }

    @Override
    public Component getName(ItemStack stack) {
        // The cast widens the mapped result to Component, so orElseGet can supply the plain name
        // from the parent.
        return mob(stack)
                .map(type -> (Component) Component.translatable("item.forbidden.mob_crystal.imprinted",
                        type.getDescription()))
                .orElseGet(() -> super.getName(stack));
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return stack.has(FMDataComponents.MOB.get());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip,
                                TooltipFlag flag) {
        // Adds nothing for a blank crystal, or for one whose mob no longer yields an aspect, for
        // example after the config switch is turned off.
        mob(stack).flatMap(MobCrystalItem::aspectFor).ifPresent(aspect ->
                tooltip.add(Component.translatable(
                        "aspect." + aspect.location().getNamespace() + "." + aspect.location().getPath())
                        .withStyle(ChatFormatting.DARK_PURPLE)));
    }
}
