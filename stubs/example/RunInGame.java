// Stand-in for the game (Minecraft with Forge and Iron's Spells 'n Spellbooks): loads the mod and plays a player.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.belbefen.BelbeFen;

import io.redspace.ironsspellbooks.item.weapons.StaffItem;
import io.redspace.ironsspellbooks.item.weapons.StaffTier;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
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
    private static final JsonObject EN_US = JsonParser.parseReader(new InputStreamReader(
            RunInGame.class.getResourceAsStream("/assets/belbefen/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    public static void main(String[] args) throws Exception {
        List<ResourceLocation> ids = Arrays.stream(args).map(ResourceLocation::new).toList();
        load(ids);

        CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation("belbefen", "main"));
        String title = tab.getDisplayName().getString();
        System.out.println("Tab belbefen:main, " + title + " (" + text(title) + "), icon " + shown(id(tab.getIconItem())));
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + shown(id(stack)) + ": " + describe(stack)));

        Player player = new Player(new Level(false));
        Inventory inventory = player.m_150109_();
        int slot = 0;
        for (ResourceLocation id : ids) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            if (item == null) {
                System.out.println(shown(id) + " is not registered: skipped");
                continue;
            }
            ItemStack stack = new ItemStack(item);
            inventory.m_6836_(slot++, stack);
            System.out.println("Tooltip of " + shown(id) + ":");
            tooltip(stack, name(id) == null ? id.toString() : name(id)).forEach(line -> System.out.println("  " + line));
        }
        while (player.f_19797_ < 20) {
            player.f_19797_++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        System.out.println("Inventory:");
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) System.out.println("  slot " + i + ": " + shown(id(stack)) + " x" + stack.m_41613_());
        }
    }

    /** Installs a plain item for each id outside belbefen, its namespace a mod; starts the mod as the client does. */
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
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        }
        // A single event runs every deferred entry, whereas Forge fires a separate RegisterEvent
        // for each registry.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /** Posts a hovered stack's tooltip of the given lines; each comes back with its colour where it has one. */
    public static List<String> tooltip(ItemStack stack, String... lines) {
        List<Component> toolTip = new ArrayList<>();
        for (String line : lines) toolTip.add(Component.m_237113_(line));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, toolTip));
        return toolTip.stream()
                .map(line -> line.getString() + (line.getColor() == null ? "" : " [" + line.getColor() + "]")).toList();
    }

    /** The English text of a translation key, from the mod's en_us.json; null where there is none. */
    public static String text(String key) {
        return EN_US.has(key) ? EN_US.get(key).getAsString() : null;
    }

    private static String name(ResourceLocation id) {
        return text("item." + id.m_135827_() + "." + id.m_135815_());
    }

    /** An id, with its item's English name beside it where there is one. */
    private static String shown(ResourceLocation id) {
        return name(id) == null ? id.toString() : id + " (" + name(id) + ")";
    }

    public static ResourceLocation id(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    }

    /** A staff's max stack size, damage, speed and each bonus of its tier. */
    public static String describe(ItemStack stack) {
        StaffTier tier = ((StaffItem) stack.m_41720_()).getTier();
        return "stacks to " + stack.m_41720_().getMaxStackSize() + ", damage " + tier.attackDamage() + ", speed "
                + tier.attackSpeed() + Arrays.stream(tier.attributes())
                .map(bonus -> ", " + bonus.attribute().get().name() + " " + bonus.value() + " " + bonus.operation())
                .collect(Collectors.joining());
    }
}
