/*
 * Loads the game once, alongside a foreign othermod:ruby_staff, and checks four things. The mod
 * must register exactly the seventeen staffs of STAFFS, in that order, each a StaffItem with the
 * expected tier. Tooltips must gain a blue series line only for the mod's own items. The creative
 * tab must list every staff once, in registry order, with ruby_staff as its icon. The language
 * file and item models must cover each id. registered() supplies the belbefen ids that most of
 * these checks compare against.
 */
package dev.belbefen;

import static org.junit.jupiter.api.Assertions.*;

import dev.belbefen.item.StaffItem;

import example.RunInGame;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BelbeFenTest {

    /** Each staff and its school, as ModItems gives them, in ModCreativeTabs' order. */
    static final List<String> STAFFS = List.of("ruby_staff fire", "sapphire_staff lightning",
            "crystalian_protector ice", "hachiyo_no_kagami holy", "karyl_staff blood", "megumins_staff fire",
            "soul_of_shamrock evocation", "welts_cane ender", "yggdrasil_bough nature", "cosmo_blue_rod ice",
            "hertas_key ender", "merlins_cane nature", "oak_tree_staff nature", "staff_of_hecate ender",
            "star_staff lightning", "north_pole_queen_wand ice", "was_scepter evocation");

    @BeforeAll
    static void loadMod() throws Exception {
        // The foreign item shares a path with a belbefen staff, so the tooltip test and
        // registered() can show that they go by namespace and not by path.
        RunInGame.load(List.of(new ResourceLocation("othermod:ruby_staff")));
    }

    static List<ResourceLocation> registered() {
        // Keeps registry iteration order, which the list comparisons against STAFFS and the tab's
        // contents rely on.
        return ForgeRegistries.ITEMS.getKeys().stream().filter(id -> "belbefen".equals(id.m_135827_())).toList();
    }

    @Test
    void registersEveryStaffWithItsTier() {
        // Turns each STAFFS entry into the line describe should give. For example, "ruby_staff
        // fire" becomes "belbefen:ruby_staff: stacks to 1, damage 5.0, speed -2.8,
        // irons_spellbooks:fire_spell_power 0.1 MULTIPLY_BASE, irons_spellbooks:spell_power 0.05
        // MULTIPLY_BASE".
        assertEquals(STAFFS.stream().map(staff -> staff.replaceFirst("(\\w+) (\\w+)", "belbefen:$1: stacks to 1, "
                + "damage 5.0, speed -2.8, irons_spellbooks:$2_spell_power 0.1 MULTIPLY_BASE, "
                + "irons_spellbooks:spell_power 0.05 MULTIPLY_BASE")).toList(),
                registered().stream().map(id -> id + ": " + RunInGame.describe(stack(id.toString()))).toList());
        // Checks for the mod's own StaffItem class, not just the library one that describe casts
        // to.
        registered().forEach(id -> assertInstanceOf(StaffItem.class, ForgeRegistries.ITEMS.getValue(id)));
    }

    @Test
    void tooltipShowsTheSeriesInBlueUnderTheName() {
        // The series line is added after the existing name line, not in place of it.
        assertEquals(List.of("name", "Honkai: Star Rail [BLUE]"), RunInGame.tooltip(stack("belbefen:welts_cane"), "name"));
        assertEquals(List.of("name"), RunInGame.tooltip(stack("othermod:ruby_staff"), "name"));
        // Even with no lines at all, the series line is still added, so it does not depend on a
        // name line being present.
        assertEquals(List.of("Fate Series [BLUE]"), RunInGame.tooltip(stack("belbefen:ruby_staff")));
        for (ResourceLocation id : registered()) {
            // Each staff gets exactly one extra line.
            assertEquals(2, RunInGame.tooltip(stack(id.toString()), "name").size(), id.toString());
        }
    }

    static ItemStack stack(String id) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));
    }

    @Test
    void tabListsEveryStaffOnceInOrder() {
        CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation("belbefen", "main"));
        assertEquals("itemGroup.belbefen", tab.getDisplayName().getString());
        assertEquals(new ResourceLocation("belbefen", "ruby_staff"), RunInGame.id(tab.getIconItem()));
        // Equality with registered() proves that every staff appears once, that none is missing,
        // and that the order matches.
        assertEquals(registered(), tab.getDisplayItems().stream().map(RunInGame::id).toList());
    }

    @Test
    void languageFileAndModelsCoverTheTabAndEveryItem() {
        assertEquals("Anime Wands", RunInGame.text("itemGroup.belbefen"));
        for (ResourceLocation id : registered()) {
            assertNotNull(RunInGame.text("item.belbefen." + id.m_135815_()), id.toString());
            // Looks up the model by the id's path on the test classpath. A staff without a model
            // JSON fails here, with its id in the message.
            assertNotNull(getClass().getResource("/assets/belbefen/models/item/" + id.m_135815_() + ".json"), id.toString());
        }
    }
}
