// Stand-in for Minecraft's RecipeType: only named by the burn-time hook.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
	RecipeType<?> SMELTING = new RecipeType<>() {};
}
