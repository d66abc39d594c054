/*
 * Holds one mob type, a mode from 0 to 2, a spawn timer, prepaid spawn charges and stored essentia
 * per aspect. serverTick counts ticks only while a mob is held, and every SPAWN_INTERVAL ticks it
 * spends a charge, topping charges up through refuel() when none are left, then spawns the mob one
 * block above. Essentia enters only through addEssentia, which accepts just the aspect fuel()
 * names for the current mode and mob, so cycling the mode or swapping the mob changes what pipes
 * are asked for. saveAdditional and loadAdditional round-trip everything except the tick counter,
 * which starts again at 0 after a load.
 */
package fox.spiteful.forbidden.content.block;

import com.leclowndu93150.thaumaturge.api.aspect.IAspect;
import com.leclowndu93150.thaumaturge.api.aspect.TTAspects;
import com.leclowndu93150.thaumaturge.api.essentia.IAspectQuery;
import com.leclowndu93150.thaumaturge.api.essentia.IEssentiaTransport;

import fox.spiteful.forbidden.FMConfig;
import fox.spiteful.forbidden.content.item.MobCrystalItem;
import fox.spiteful.forbidden.registry.FMBlockEntities;
import fox.spiteful.forbidden.registry.FMItems;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds an imprinted mob and spawns it every SPAWN_INTERVAL ticks, fuelled by essentia of its mode's
 * aspect: 0 the mob's own aspect, 1 ira, 2 desidia (the order of WrathCageBlock's MODE_KEYS).
 */
public class WrathCageBlockEntity extends BlockEntity implements IEssentiaTransport, IAspectQuery {
    /**
     * The check is ++ticks < SPAWN_INTERVAL, so after a reset the 200th tick with a mob present is
     * the one that tries to spawn.
     */
    private static final int SPAWN_INTERVAL = 200;
    /** Essentia held per aspect. */
    private static final int CAPACITY = 64;

    /**
     * Null means an empty cage: serverTick returns at once, and in mode 0 fuel() is null, so no
     * essentia is accepted.
     */
    @Nullable
    private EntityType<?> mob;
    private int mode;
    /**
     * Spawns already paid for; each refuel adds wrathEfficiency() of them, and they are only spent
     * while wrathCost() is above 0.
     */
    private int charges;
    private int ticks;
    /**
     * Capped at CAPACITY per aspect by addEssentia; essentia of an aspect that is no longer the
     * fuel stays stored but is neither topped up nor spent until that aspect is the fuel again.
     */
    private final Map<ResourceKey<IAspect>, Integer> essentia = new LinkedHashMap<>();

    public WrathCageBlockEntity(BlockPos pos, BlockState state) {
        super(FMBlockEntities.WRATH_CAGE.get(), pos, state);
    }

    /** Holds the new mob and returns the crystal of the old one, or EMPTY when there was none. */
    public ItemStack swapCrystal(EntityType<?> type) {
        // The returned crystal is built from the stored type, since the cage keeps only the
        // EntityType and never the stack that was inserted.
        ItemStack old = mob == null ? ItemStack.EMPTY : MobCrystalItem.imprinted(FMItems.MOB_CRYSTAL.get(), mob);
        mob = type;
        setChanged();
        return old;
    }

    public int cycleMode() {
        // Steps 0 to 1 to 2 and back to 0; charges are kept, so charges bought with one aspect
        // still pay for spawns in another mode.
        mode = (mode + 1) % 3;
        setChanged();
        return mode;
    }

    public void dropCrystal(BlockPos pos) {
        if (mob != null && level != null) {
            Block.popResource(level, pos, MobCrystalItem.imprinted(FMItems.MOB_CRYSTAL.get(), mob));
            // Clearing the mob after popping the crystal stops a second call from dropping another
            // crystal.
            mob = null;
        }
    }

    /** The aspect the current mode burns; null in mob mode without a mob that has one. */
    @Nullable
    private ResourceKey<IAspect> fuel() {
        return switch (mode) {
            case 1 -> TTAspects.IRA;
            case 2 -> TTAspects.DESIDIA;
            // Any mode other than 1 or 2, including a value read back from NBT, falls through to
            // mob mode.
            default -> mob == null ? null : MobCrystalItem.aspectFor(mob).orElse(null);
        };
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, WrathCageBlockEntity cage) {
        if (cage.mob == null || ++cage.ticks < SPAWN_INTERVAL) return;
        // The counter resets before the fuel check, so a failed refuel waits a full interval
        // before trying again rather than retrying every tick.
        cage.ticks = 0;
        // With a fuel cost of 0 the cage spawns for free; otherwise each spawn spends a charge.
        if (FMConfig.wrathCost() > 0) {
            // Example with cost 5, efficiency 4 and 9 essentia: the first spawn pays 5 for 4
            // charges and spends one, the next three spend the rest, and the fifth interval finds
            // 4 < 5 stored and spawns nothing.
            if (cage.charges <= 0 && !cage.refuel()) return;
            cage.charges--;
        }
        cage.mob.spawn((ServerLevel) level, pos.above(), MobSpawnType.SPAWNER);
        cage.setChanged();
    }

    /** Pays wrathCost() of the mode's essentia for wrathEfficiency() charges. */
    private boolean refuel() {
        ResourceKey<IAspect> aspect = fuel();
        // A null aspect counts as 0 stored, so refuel fails whenever fuel() has nothing to burn.
        int stored = aspect == null ? 0 : essentia.getOrDefault(aspect, 0);
        if (stored < FMConfig.wrathCost()) return false;
        essentia.put(aspect, stored - FMConfig.wrathCost());
        charges += FMConfig.wrathEfficiency();
        return true;
    }

    @Nullable
    @Override
    public ResourceKey<IAspect> getSuctionType(Direction side) {
        return fuel();
    }

    @Override
    public int addEssentia(ResourceKey<IAspect> aspect, int amount, Direction side) {
        // A null fuel() never equals the offered key, so nothing is accepted when the mode has no
        // aspect.
        if (!aspect.equals(fuel())) return 0;
        int stored = essentia.getOrDefault(aspect, 0);
        // Clamped to the room left: with 60 stored and 9 offered, 4 are taken; a negative amount
        // takes 0.
        int taken = Math.max(0, Math.min(amount, CAPACITY - stored));
        essentia.put(aspect, stored + taken);
        setChanged();
        return taken;
    }

    @Override
    public Map<ResourceKey<IAspect>, Integer> getAspects() {
        // Callers get an immutable snapshot, so they cannot change the stored amounts through it.
        return Map.copyOf(essentia);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        if (mob != null) tag.putString("mob", BuiltInRegistries.ENTITY_TYPE.getKey(mob).toString());
        tag.putInt("mode", mode);
        tag.putInt("charges", charges);
        CompoundTag stored = new CompoundTag();
        essentia.forEach((aspect, amount) -> stored.putInt(aspect.location().toString(), amount));
        tag.put("essentia", stored);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // An id missing from the entity registry loads as an empty cage rather than failing.
        mob = tag.contains("mob") ? BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(tag.getString("mob"))).orElse(null) : null;
        mode = tag.getInt("mode");
        charges = tag.getInt("charges");
        // Cleared first so aspects absent from the tag do not linger from the previous state.
        essentia.clear();
        CompoundTag stored = tag.getCompound("essentia");
        for (String id : stored.getAllKeys()) {
            essentia.put(ResourceKey.create(IAspect.REGISTRY_KEY, ResourceLocation.parse(id)), stored.getInt(id));
        }
    }
}
