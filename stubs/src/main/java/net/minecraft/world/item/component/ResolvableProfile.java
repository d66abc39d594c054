// Stand-in for Minecraft's ResolvableProfile.
package net.minecraft.world.item.component;

import com.mojang.authlib.*;

public record ResolvableProfile(GameProfile gameProfile) {}
