/*
 * Checks the wand swap by loading the mod with zoni_mod and othermod items present. Each test
 * fills a player's first four slots with three of each wand, tagging the first, then posts one
 * player tick and reads every slot back as id and count. On the server at the END of tick 20, the
 * two known zoni_mod wands become belbefen staffs, keeping their count and a copy of the tag. The
 * unknown zoni_mod wand and the othermod item stay. Tick 19, the START phase and a client level
 * all leave every slot unchanged.
 */
package dev.belbefen.compat;

import static org.junit.jupiter.api.Assertions.*;

import example.RunInGame;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WandReplacerTest {

    /**
     * Holds a known wand, a second known wand, a zoni_mod wand with no counterpart, and a
     * same-looking item from another namespace, in slot order.
     */
    static final List<String> WANDS = List.of("zoni_mod:asc_ruby", "zoni_mod:hachiyono_kagami", "zoni_mod:unknown_wand",
            "othermod:ruby");

    /**
     * Expected slots when nothing is swapped, for example "zoni_mod:asc_ruby x3".
     */
    static final List<String> UNCHANGED = WANDS.stream().map(wand -> wand + " x3").toList();
    static final CompoundTag TAG = new CompoundTag();
    static {
        // The tag is given a value so that comparing it with the swapped stack's tag proves the
        // data carried over.
        TAG.putString("owner", "Illya");
    }

    @BeforeAll
    static void loadMod() throws Exception {
        // Registers a plain item for each of the four ids and marks zoni_mod and othermod as
        // loaded, before the mod's subscribers are registered.
        RunInGame.load(WANDS.stream().map(ResourceLocation::new).toList());
    }

    /** One tick of a player holding three of each wand, the first with TAG. */
    static Inventory tick(boolean clientSide, int tickCount, TickEvent.Phase phase) {
        Player player = new Player(new Level(clientSide));
        player.f_19797_ = tickCount;
        Inventory inventory = player.m_150109_();
        for (int slot = 0; slot < WANDS.size(); slot++) {
            inventory.m_6836_(slot, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(WANDS.get(slot))), 3));
        }
        // Only slot 0 gets the tag; the other stacks have none.
        inventory.m_8020_(0).m_41751_(TAG);
        // Posted on the Forge bus, which is where load registered the mod's client-side
        // subscribers.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
        return inventory;
    }

    static List<String> slots(Inventory inventory) {
        return IntStream.range(0, WANDS.size()).mapToObj(inventory::m_8020_)
                .map(stack -> RunInGame.id(stack) + " x" + stack.m_41613_()).toList();
    }

    @Test
    void swapsZoniWandsInPlaceAtTheEndOfEveryTwentiethServerTick() {
        Inventory inventory = tick(false, 20, TickEvent.Phase.END);
        assertEquals(List.of("belbefen:ruby_staff x3", "belbefen:hachiyo_no_kagami x3", "zoni_mod:unknown_wand x3",
                "othermod:ruby x3"), slots(inventory));
        assertEquals(TAG, inventory.m_8020_(0).m_41783_());
        // The tag must be equal but not the same object, so the new stack holds a copy rather than
        // the original tag.
        assertNotSame(TAG, inventory.m_8020_(0).m_41783_());
    }

    @Test
    void leavesWandsOnOtherTicksAtTheStartAndOnTheClient() {
        for (Inventory inventory : List.of(tick(false, 19, TickEvent.Phase.END), tick(false, 20, TickEvent.Phase.START),
                tick(true, 20, TickEvent.Phase.END))) {
            assertEquals(UNCHANGED, slots(inventory));
        }
    }
}
