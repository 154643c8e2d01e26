// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Has only 36 slots, without the armour and offhand slots that Minecraft's inventory has.
     */
    private final ItemStack[] slots = new ItemStack[36];

    public int m_6643_() { return slots.length; }

    public ItemStack m_8020_(int slot) { return slots[slot] == null ? ItemStack.EMPTY : slots[slot]; }

    public void m_6836_(int slot, ItemStack stack) { slots[slot] = stack; }
}
