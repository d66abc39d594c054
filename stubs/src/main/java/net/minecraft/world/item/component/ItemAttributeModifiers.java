// Stand-in for Minecraft's ItemAttributeModifiers.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(Map<Holder<Attribute>, Double> modifiers) {
	public double amount(Holder<Attribute> attribute) { return modifiers.getOrDefault(attribute, 0.0); }
}
