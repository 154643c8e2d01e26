/*
 * Defines this mod's single creative tab through a DeferredRegister. ANIME_WANDS holds the tab,
 * whose builder takes a title, a lazy icon and a display-items callback that adds the wands from
 * ModItems. The final builder call produces the tab when the register creates it.
 */
package dev.belbefen.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {

    /**
     * Holds the belbefen namespace for tabs; ANIME_WANDS resolves only once this register has run.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "belbefen");

    /**
     * The tab id is belbefen:main, and its title is a translation key. The icon is a supplier,
     * so RUBY_STAFF is only read when the tab is built, after item registration.
     */
    public static final RegistryObject<CreativeModeTab> ANIME_WANDS = TABS.register("main",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.belbefen"))
                    .m_257737_(() -> new ItemStack(ModItems.RUBY_STAFF.get()))
                    .m_257501_((parameters, output) -> {
                        // Items appear in the tab in this order: the seventeen registered in
                        // ModItems, each read through get() only when the tab's contents are
                        // built. An item added to ModItems shows here only if a line is added.
                        output.m_246326_(ModItems.RUBY_STAFF.get());
                        output.m_246326_(ModItems.SAPPHIRE_STAFF.get());
                        output.m_246326_(ModItems.CRYSTALIAN_PROTECTOR.get());
                        output.m_246326_(ModItems.HACHIYO_NO_KAGAMI.get());
                        output.m_246326_(ModItems.KARYL_STAFF.get());
                        output.m_246326_(ModItems.MEGUMINS_STAFF.get());
                        output.m_246326_(ModItems.SOUL_OF_SHAMROCK.get());
                        output.m_246326_(ModItems.WELTS_CANE.get());
                        output.m_246326_(ModItems.YGGDRASIL_BOUGH.get());
                        output.m_246326_(ModItems.COSMO_BLUE_ROD.get());
                        output.m_246326_(ModItems.HERTAS_KEY.get());
                        output.m_246326_(ModItems.MERLINS_CANE.get());
                        output.m_246326_(ModItems.OAK_TREE_STAFF.get());
                        output.m_246326_(ModItems.STAFF_OF_HECATE.get());
                        output.m_246326_(ModItems.STAR_STAFF.get());
                        output.m_246326_(ModItems.NORTH_POLE_QUEEN_WAND.get());
                        output.m_246326_(ModItems.WAS_SCEPTER.get());
                    })
                    .m_257652_());

    /**
     * Holds only static fields, so no instance is created.
     */
    private ModCreativeTabs() {}
}
