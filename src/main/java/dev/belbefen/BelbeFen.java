/*
 * Attaches ModItems.ITEMS and ModCreativeTabs.TABS to the mod event bus, whose registration event
 * later fills them, then runs WandReplacer.init; Forge builds the class through @Mod.
 */
package dev.belbefen;

import dev.belbefen.compat.WandReplacer;
import dev.belbefen.registry.ModCreativeTabs;
import dev.belbefen.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("belbefen")
public final class BelbeFen {

    public BelbeFen() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        WandReplacer.init();
    }
}
