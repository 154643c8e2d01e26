// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    /**
     * Holds a plain item here rather than air, so emptiness depends on the count alone.
     */
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()), 0);

    private final Item item;
    private final int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item m_41720_() { return item; }

    public boolean m_41619_() { return count <= 0; }

    public int m_41613_() { return count; }

    public CompoundTag m_41783_() { return tag; }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }
}
