/*
 * Builds one common config spec in a static initializer and exposes each value through an
 * accessor. Four switches sit under "general" and the Wrath Cage fuel and imprint settings sit
 * under "wrath_cage". Every accessor checks SPEC.isLoaded() first and returns a hard-coded value
 * until the file is read.
 */
package fox.spiteful.forbidden;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Common config. Every gameplay-visible toggle reads through a method here so the rule has a
 * single home and a missing/unloaded config spec never crashes an early read.
 */
public final class FMConfig {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue NO_LUST;
    public static final ModConfigSpec.BooleanValue SILVERFISH_EMERALDS;
    public static final ModConfigSpec.BooleanValue CAPITALIST;
    public static final ModConfigSpec.BooleanValue ENCHANTMENTS;
    public static final ModConfigSpec.IntValue WRATH_COST;
    public static final ModConfigSpec.IntValue WRATH_EFFICIENCY;
    public static final ModConfigSpec.BooleanValue WRATH_CRIES_HAVOC;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        // Values defined between a push and its matching pop are keyed under that section, for
        // example general.noLust.
        builder.push("general");
        NO_LUST = builder
                .comment("Disable the effects that produce lust shards (riding crop, collar). The items stay registered.")
                .define("noLust", false);
        SILVERFISH_EMERALDS = builder
                .comment("Silverfish killed by players drop emerald nuggets.")
                .define("silverfishEmeralds", true);
        CAPITALIST = builder
                .comment("Enable the effect of the Capitalist enchantment.")
                .define("capitalistEnchantment", true);
        ENCHANTMENTS = builder
                .comment("Enable the effects of Forbidden Magic enchantments.")
                .define("enchantments", true);
        builder.pop();

        builder.push("wrath_cage");
        WRATH_COST = builder
                .comment("Essentia consumed per round of spawns. 0 removes the need to fuel the Wrath Cage.")
                .defineInRange("fuelCost", 5, 0, 64);
        WRATH_EFFICIENCY = builder
                .comment("Spawns a Wrath Cage gets per fuel cost.")
                .defineInRange("fuelEfficiency", 4, 1, 64);
        WRATH_CRIES_HAVOC = builder
                .comment("Let the Diabolist Fork imprint ANY non-boss mob, not only those in the forbidden:wrath_cage_mobs data map.")
                .define("criesHavoc", false);
        builder.pop();
        // build() must come after every define call, since only values defined before it belong to
        // SPEC.
        SPEC = builder.build();
    }

    private FMConfig() {}

    /** True until the config spec is wired up, so early reads take the documented default. */
    public static boolean lustEnabled() {
        // Inverted because the stored flag disables lust: an unloaded spec gives true, and a
        // loaded noLust=true gives false.
        return !SPEC.isLoaded() || !NO_LUST.get();
    }

    public static boolean silverfishEmeralds() {
        return !SPEC.isLoaded() || SILVERFISH_EMERALDS.get();
    }

    public static boolean capitalist() {
        // Also gated by the master enchantments switch, so capitalistEnchantment=true still yields
        // false when enchantments=false.
        return enchantments() && (!SPEC.isLoaded() || CAPITALIST.get());
    }

    public static int wrathCost() {
        return SPEC.isLoaded() ? WRATH_COST.get() : 5;
    }

    public static int wrathEfficiency() {
        // The fallback 4 mirrors the fuelEfficiency default.
        return SPEC.isLoaded() ? WRATH_EFFICIENCY.get() : 4;
    }

    public static boolean wrathCriesHavoc() {
        // Uses && rather than ||, so an unloaded spec yields false, matching the criesHavoc
        // default.
        return SPEC.isLoaded() && WRATH_CRIES_HAVOC.get();
    }

    public static boolean enchantments() {
        return !SPEC.isLoaded() || ENCHANTMENTS.get();
    }
}
