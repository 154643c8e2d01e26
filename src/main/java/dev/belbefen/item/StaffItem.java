/*
 * Wraps the spellbooks library's StaffItem, handing the tier through unchanged after adjusting the
 * given properties.
 */
package dev.belbefen.item;

import io.redspace.ironsspellbooks.item.weapons.StaffTier;

public class StaffItem extends io.redspace.ironsspellbooks.item.weapons.StaffItem {

    public StaffItem(Properties properties, StaffTier tier) {
        // Staffs never stack.
        super(properties.m_41487_(1), tier);
    }
}
