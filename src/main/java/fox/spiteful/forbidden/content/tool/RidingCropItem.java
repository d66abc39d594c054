package fox.spiteful.forbidden.content.tool;

import net.minecraft.world.item.Item;

/** The riding crop: a light weapon that FMCombatEvents recognises in an attacker's main hand. */
public final class RidingCropItem extends Item {
    public RidingCropItem(Item.Properties properties) {
        super(properties);
    }
}
