// Stand-in for the game (Minecraft with Forge and Iron's Spells 'n Spellbooks): loads the mod and plays a player.
package example;

import dev.belbefen.BelbeFen;

import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;
import io.redspace.ironsspellbooks.item.weapons.StaffItem;
import io.redspace.ironsspellbooks.item.weapons.StaffTier;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class RunInGame {

    public static void main(String[] args) throws Exception {
        List<ResourceLocation> ids = Arrays.stream(args).map(ResourceLocation::new).toList();
        load(ids);

        CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation("belbefen", "main"));
        System.out.println("Tab belbefen:main, title " + tab.getDisplayName().getString() + ", icon " + id(tab.getIconItem()));
        for (ItemStack stack : tab.getDisplayItems()) {
            StaffTier tier = ((StaffItem) stack.m_41720_()).getTier();
            System.out.print("  " + id(stack) + ": stacks to " + stack.m_41720_().getMaxStackSize()
                    + ", damage " + tier.attackDamage() + ", speed " + tier.attackSpeed());
            for (AttributeContainer bonus : tier.attributes()) System.out.print(", " + describe(bonus));
            System.out.println();
        }

        Player player = new Player(new Level(false));
        Inventory inventory = player.m_150109_();
        int slot = 0;
        for (ResourceLocation id : ids) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            if (item == null) {
                System.out.println(id + " is not registered: skipped");
                continue;
            }
            ItemStack stack = new ItemStack(item);
            inventory.m_6836_(slot++, stack);
            System.out.println("Tooltip of " + id + ":");
            tooltip(stack, id.toString()).forEach(line -> System.out.println("  " + line));
        }
        while (player.f_19797_ < 20) {
            player.f_19797_++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        System.out.println("Inventory:");
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) System.out.println("  slot " + i + ": " + id(stack) + " x" + stack.m_41613_());
        }
    }

    /**
     * As the game starts: each id outside belbefen is a plain item of an installed mod; then the mod is
     * constructed, its client-side bus subscribers are registered and registration fires on its bus.
     */
    public static void load(List<ResourceLocation> ids) throws Exception {
        for (ResourceLocation id : ids) {
            if (!"belbefen".equals(id.m_135827_())) {
                ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties()));
                ModList.get().load(id.m_135827_());
            }
        }
        new BelbeFen();
        Path classes = Path.of(BelbeFen.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes.resolve("dev"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(classes.relativize(file).toString().replace('/', '.').replace(".class", ""));
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) MinecraftForge.EVENT_BUS.register(type);
            }
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /** Posts the tooltip of a hovered stack, starting with the given lines; each line comes back with its colour. */
    public static List<String> tooltip(ItemStack stack, String... lines) {
        List<Component> toolTip = new ArrayList<>();
        for (String line : lines) toolTip.add(Component.m_237113_(line));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, toolTip));
        return toolTip.stream()
                .map(line -> line.getString() + (line.getColor() == null ? "" : " [" + line.getColor() + "]")).toList();
    }

    public static ResourceLocation id(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    }

    public static String describe(AttributeContainer bonus) {
        return bonus.attribute().get().name() + " " + bonus.value() + " " + bonus.operation();
    }
}
