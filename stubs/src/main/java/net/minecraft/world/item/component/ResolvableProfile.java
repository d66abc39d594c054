// Stand-in for Minecraft's ResolvableProfile: the profile a player head shows.
package net.minecraft.world.item.component;

import com.mojang.authlib.*;

public record ResolvableProfile(GameProfile gameProfile) {}
