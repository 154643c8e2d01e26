/*
 * With zoni_mod missing from the mod list, checks that wands registered under zoni_mod ids stay as
 * they are on the server END tick 20, the tick that swaps them when the mod is present.
 */
package dev.belbefen.compat;

import static org.junit.jupiter.api.Assertions.*;

import example.RunInGame;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class WandReplacerAbsentTest {

    @Test
    void leavesWandsWhenZoniModIsAbsent() throws Exception {
        // The wands' items are there, but zoni_mod is not loaded.
        for (String wand : WandReplacerTest.WANDS) {
            // The items are registered by hand, because load with an empty list neither adds items
            // nor marks any mod as loaded. Reading WandReplacerTest.WANDS sets up that class's
            // static fields but does not run its @BeforeAll.
            ForgeRegistries.ITEMS.register(new ResourceLocation(wand), new Item(new Item.Properties()));
        }
        RunInGame.load(List.of());
        assertEquals(WandReplacerTest.UNCHANGED,
                WandReplacerTest.slots(WandReplacerTest.tick(false, 20, TickEvent.Phase.END)));
    }
}
