package dev.belbefen;

import java.util.HashMap;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Hover-tooltip only: shows each wand's anime series in blue right below
 * the item name. Purely cosmetic.
 */
@Mod.EventBusSubscriber(modid = "belbefen", value = Dist.CLIENT)
public final class SeriesTooltip {

    /**
     * Keys are item registry paths in the "belbefen" namespace and must match the names
     * registered in ModItems exactly. An item with no entry here simply gets no series line.
     */
    private static final HashMap<String, String> SERIES = new HashMap<>();
    static {
        // Fate Series
        SERIES.put("ruby_staff", "Fate Series");
        SERIES.put("sapphire_staff", "Fate Series");
        SERIES.put("hachiyo_no_kagami", "Fate Series");
        // Sword Art Online
        SERIES.put("soul_of_shamrock", "Sword Art Online");
        SERIES.put("yggdrasil_bough", "Sword Art Online");
        // KonoSuba
        SERIES.put("megumins_staff", "KonoSuba");
        // Princess Connect! Re:Dive
        SERIES.put("karyl_staff", "Princess Connect! Re:Dive");
        // Honkai: Star Rail
        SERIES.put("welts_cane", "Honkai: Star Rail");
        SERIES.put("hertas_key", "Honkai: Star Rail");
        // Dragalia Lost
        SERIES.put("crystalian_protector", "Dragalia Lost");
        // Princess Connect! Re:Dive
        SERIES.put("cosmo_blue_rod", "Princess Connect! Re:Dive");
        // Fate Series
        SERIES.put("merlins_cane", "Fate Series");
        SERIES.put("oak_tree_staff", "Fate Series");
        SERIES.put("staff_of_hecate", "Fate Series");
        SERIES.put("star_staff", "Fate Series");
        SERIES.put("north_pole_queen_wand", "Fate Series");
        SERIES.put("was_scepter", "Fate Series");
    }

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(event.getItemStack().m_41720_());
        // Items from other namespaces are skipped before the lookup, so a matching path in another
        // mod never gets a series line.
        if (id == null || !"belbefen".equals(id.m_135827_())) return;
        String series = SERIES.get(id.m_135815_());
        if (series == null) return;

        List<Component> tooltip = event.getToolTip();
        // Index 1 puts the line under the name. On an empty list min gives 0, so add never goes
        // out of range: size 0 inserts at 0, size 3 inserts at 1.
        int insertAt = Math.min(1, tooltip.size()); // right below the item name
        tooltip.add(insertAt, Component.m_237113_(series).m_130940_(ChatFormatting.BLUE));
    }

    private SeriesTooltip() {}
}
