// Stand-in for Iron's Spells 'n Spellbooks' StaffItem.
package io.redspace.ironsspellbooks.item.weapons;

import net.minecraft.world.item.Item;

public class StaffItem extends Item {
    private final StaffTier tier;

    public StaffItem(Properties properties, StaffTier tier) {
        super(properties);
        this.tier = tier;
    }

    public StaffTier getTier() { return tier; }
}
