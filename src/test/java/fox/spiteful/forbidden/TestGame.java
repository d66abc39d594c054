/*
 * Starts the mod once through ModLoader.load against the target/test-game folder, then builds
 * fixtures: a fresh server level for a dimension, a named player added to that level, a hit on the
 * top face of a block, and a wand stack with a chosen rod, an iron cap and a sceptre flag. Call
 * boot first, because wand looks up the thaumaturge:wand item by id in the item registry.
 */
package fox.spiteful.forbidden;

import com.leclowndu93150.thaumaturge.Thaumaturge;
import com.leclowndu93150.thaumaturge.api.wands.WandParts;
import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

/** Boots the mod through the stand-in loader and makes worlds, players and wands for the tests. */
public final class TestGame {
    private TestGame() {}

    public static void boot() throws Exception {
        ModLoader.load(Path.of("target/test-game"), false);
    }

    public static ServerLevel level(ResourceKey<Level> dimension) {
        return new ServerLevel(dimension, 42);
    }

    public static ServerPlayer player(ServerLevel level, String name) {
        // A random UUID per call keeps players apart in the static UUID-keyed maps of
        // KnowledgeAccess, AspectPoolAccess and WarpHelper, which outlive a single test.
        ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), name));
        level.addFreshEntity(player);
        return player;
    }

    public static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
    }

    public static ItemStack wand(ResourceLocation rod, boolean sceptre) {
        ItemStack wand = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("thaumaturge", "wand")));
        wand.set(Thaumaturge.WAND_PARTS, new WandParts(rod, ResourceLocation.fromNamespaceAndPath("thaumaturge", "iron"), sceptre));
        return wand;
    }
}
