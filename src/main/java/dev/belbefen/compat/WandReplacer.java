/*
 * Swaps wands from zoni_mod in player inventories for this mod's items. init registers an instance
 * on the Forge event bus only when zoni_mod is loaded. From then on, each player tick that passes
 * the checks in onPlayerTick calls replaceWands. That method walks every slot, looks the item's
 * registry id up in a lazily built map, and writes a new stack of the mapped item into the same
 * slot.
 */
package dev.belbefen.compat;

import dev.belbefen.registry.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * If zoni_mod is loaded, scans player inventories and swaps zoni's wands
 * for BelbeFen' equivalents in place (stack size and NBT preserved).
 * Nothing is registered when zoni_mod is absent.
 */
public final class WandReplacer {

    public static final String ZONI_MOD_ID = "zoni_mod";
    /**
     * Ticks between scans. With 20, a player whose counter f_19797_ is 40 is scanned, while 41
     * through 59 are skipped.
     */
    private static final int CHECK_INTERVAL_TICKS = 20;

    private static Map<ResourceLocation, Item> replacements;

    public static void init() {
        if (!ModList.get().isLoaded(ZONI_MOD_ID)) return;
        // onPlayerTick is an instance method, so an instance is registered rather than the class.
        MinecraftForge.EVENT_BUS.register(new WandReplacer());
    }

    /**
     * Maps zoni_mod:zoniName, zoni_mod:ascended_zoniName and zoni_mod:asc_zoniName to the same
     * item, so "ruby" yields three keys that all give RUBY_STAFF.
     */
    private static void add(Map<ResourceLocation, Item> map, String zoniName, RegistryObject<Item> ours) {
        Item item = ours.get();
        // Base name plus the "ascended_" and "asc_" prefixed variants.
        map.put(new ResourceLocation(ZONI_MOD_ID, zoniName), item);
        map.put(new ResourceLocation(ZONI_MOD_ID, "ascended_" + zoniName), item);
        map.put(new ResourceLocation(ZONI_MOD_ID, "asc_" + zoniName), item);
    }

    private static Map<ResourceLocation, Item> replacements() {
        // The map is filled on the first call, which comes from a tick, so each ours.get() runs
        // after item registration. The eleven add calls give 33 keys, and the zoni names must
        // match that mod's registry paths exactly as spelled here.
        if (replacements == null) {
            Map<ResourceLocation, Item> map = new HashMap<>();
            add(map, "ruby", ModItems.RUBY_STAFF);
            add(map, "sapphire", ModItems.SAPPHIRE_STAFF);
            add(map, "crystalian_protector", ModItems.CRYSTALIAN_PROTECTOR);
            add(map, "hachiyono_kagami", ModItems.HACHIYO_NO_KAGAMI);
            add(map, "karyl_staff", ModItems.KARYL_STAFF);
            add(map, "megumins_staff", ModItems.MEGUMINS_STAFF);
            add(map, "soulof_shamroc", ModItems.SOUL_OF_SHAMROCK);
            add(map, "welts_cane", ModItems.WELTS_CANE);
            add(map, "yggdrassil_bough", ModItems.YGGDRASIL_BOUGH);
            add(map, "cosmo_blue_rod", ModItems.COSMO_BLUE_ROD);
            add(map, "hertas_key", ModItems.HERTAS_KEY);
            replacements = map;
        }
        return replacements;
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Acts only in the END phase, and returns when the level flag f_46443_ is set.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        Player player = event.player;
        if (player.f_19797_ % CHECK_INTERVAL_TICKS != 0) return;
        replaceWands(player.m_150109_());
    }

    private static void replaceWands(Inventory inv) {
        Map<ResourceLocation, Item> map = replacements();
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) continue;
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
            // The namespace test skips every non-zoni item before the map lookup. Ids in zoni_mod
            // without an entry are left alone.
            if (id == null || !ZONI_MOD_ID.equals(id.m_135827_())) continue;
            Item replacement = map.get(id);
            if (replacement == null) continue;

            // The new stack keeps the old count and receives m_6426_ of the old tag, then it goes
            // into slot i, so the wand keeps its place.
            ItemStack newStack = new ItemStack(replacement, stack.m_41613_());
            CompoundTag tag = stack.m_41783_();
            if (tag != null) newStack.m_41751_(tag.m_6426_());
            inv.m_6836_(i, newStack);
        }
    }

    private WandReplacer() {}
}
