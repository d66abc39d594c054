// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

/**
 * Has no exhaustion or tick, unlike Minecraft, so hunger never drains.
 */
public final class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0f;

	public void eat(int nutrition, float saturationModifier) { add(nutrition, nutrition * saturationModifier * 2.0f); }

	public void eat(FoodProperties food) { add(food.nutrition(), food.saturation()); }

	private void add(int nutrition, float saturation) {
		foodLevel = Math.max(0, Math.min(foodLevel + nutrition, 20));
		saturationLevel = Math.max(0, Math.min(saturationLevel + saturation, foodLevel));
	}

	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int level) { foodLevel = level; }
	public boolean needsFood() { return foodLevel < 20; }
}
