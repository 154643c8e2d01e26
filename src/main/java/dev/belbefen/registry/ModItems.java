/*
 * Registers this mod's seventeen staff items under the belbefen namespace. Static tier fields are
 * built first through tier(), which gives every staff 5.0 attack damage, -2.8 attack speed and the
 * same two spell power bonuses, varying only the school attribute. Each RegistryObject field pairs
 * a registry name with a supplier that the DeferredRegister runs later, creating a StaffItem with
 * fresh properties and its tier.
 */
package dev.belbefen.registry;

import dev.belbefen.item.StaffItem;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;
import io.redspace.ironsspellbooks.item.weapons.StaffTier;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    /**
     * Suppliers registered on ITEMS run only when this register takes part in item registration,
     * and each name becomes belbefen:name.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "belbefen");

    /** Builds a staff tier that boosts the given school's spell power by 0.10
     *  and general spell power by 0.05, both as MULTIPLY_BASE modifiers. */
    private static StaffTier tier(Supplier<Attribute> schoolSpellPower) {
        // A new StaffTier and attribute array are made per call, so no two tier fields share
        // objects even when the school matches; RUBY_TIER and MEGUMIN_TIER, for example, both use
        // fire.
        return new StaffTier(
                5.0f,                             // attack damage
                -2.8f,                            // attack speed
                new AttributeContainer[]{
                        new AttributeContainer(schoolSpellPower, 0.10, AttributeModifier.Operation.MULTIPLY_BASE),
                        new AttributeContainer(AttributeRegistry.SPELL_POWER, 0.05, AttributeModifier.Operation.MULTIPLY_BASE)
                }
        );
    }

    // Fate Series
    private static final StaffTier RUBY_TIER = tier(AttributeRegistry.FIRE_SPELL_POWER);
    private static final StaffTier SAPPHIRE_TIER = tier(AttributeRegistry.LIGHTNING_SPELL_POWER);
    
    /**
     * Across all seventeen tiers, fire, lightning and evocation appear twice each, ice, ender and
     * nature three times each, and holy and blood once.
     */
    private static final StaffTier CRYSTALIAN_TIER = tier(AttributeRegistry.ICE_SPELL_POWER);
    private static final StaffTier HACHIYO_TIER = tier(AttributeRegistry.HOLY_SPELL_POWER);
    
    private static final StaffTier KARYL_TIER = tier(AttributeRegistry.BLOOD_SPELL_POWER);
    private static final StaffTier MEGUMIN_TIER = tier(AttributeRegistry.FIRE_SPELL_POWER);
    
    private static final StaffTier SHAMROCK_TIER = tier(AttributeRegistry.EVOCATION_SPELL_POWER);
    
    // Honkai: Star Rail
    private static final StaffTier WELT_TIER = tier(AttributeRegistry.ENDER_SPELL_POWER);
    
    private static final StaffTier YGGDRASIL_TIER = tier(AttributeRegistry.NATURE_SPELL_POWER);
    private static final StaffTier COSMO_BLUE_TIER = tier(AttributeRegistry.ICE_SPELL_POWER);

    private static final StaffTier HERTAS_KEY_TIER = tier(AttributeRegistry.ENDER_SPELL_POWER);

    
    // Fate Series
    private static final StaffTier MERLINS_CANE_TIER = tier(AttributeRegistry.NATURE_SPELL_POWER);
    private static final StaffTier OAK_TREE_STAFF_TIER = tier(AttributeRegistry.NATURE_SPELL_POWER);
    private static final StaffTier STAFF_OF_HECATE_TIER = tier(AttributeRegistry.ENDER_SPELL_POWER);
    private static final StaffTier STAR_STAFF_TIER = tier(AttributeRegistry.LIGHTNING_SPELL_POWER);
    private static final StaffTier NORTH_POLE_QUEEN_WAND_TIER = tier(AttributeRegistry.ICE_SPELL_POWER);
    private static final StaffTier WAS_SCEPTER_TIER = tier(AttributeRegistry.EVOCATION_SPELL_POWER);

    /**
     * Tier fields are declared above these registrations, so they are set during class
     * initialisation before any supplier can read them. The registry name here must equal the key
     * SeriesTooltip looks up, or the item gets no series line.
     */
    public static final RegistryObject<Item> RUBY_STAFF = ITEMS.register("ruby_staff",
            () -> new StaffItem(new Item.Properties(), RUBY_TIER));
    public static final RegistryObject<Item> SAPPHIRE_STAFF = ITEMS.register("sapphire_staff",
            () -> new StaffItem(new Item.Properties(), SAPPHIRE_TIER));
    public static final RegistryObject<Item> CRYSTALIAN_PROTECTOR = ITEMS.register("crystalian_protector",
            () -> new StaffItem(new Item.Properties(), CRYSTALIAN_TIER));
    public static final RegistryObject<Item> HACHIYO_NO_KAGAMI = ITEMS.register("hachiyo_no_kagami",
            () -> new StaffItem(new Item.Properties(), HACHIYO_TIER));
    public static final RegistryObject<Item> KARYL_STAFF = ITEMS.register("karyl_staff",
            () -> new StaffItem(new Item.Properties(), KARYL_TIER));
    public static final RegistryObject<Item> MEGUMINS_STAFF = ITEMS.register("megumins_staff",
            () -> new StaffItem(new Item.Properties(), MEGUMIN_TIER));
    public static final RegistryObject<Item> SOUL_OF_SHAMROCK = ITEMS.register("soul_of_shamrock",
            () -> new StaffItem(new Item.Properties(), SHAMROCK_TIER));
    public static final RegistryObject<Item> WELTS_CANE = ITEMS.register("welts_cane",
            () -> new StaffItem(new Item.Properties(), WELT_TIER));
    public static final RegistryObject<Item> YGGDRASIL_BOUGH = ITEMS.register("yggdrasil_bough",
            () -> new StaffItem(new Item.Properties(), YGGDRASIL_TIER));
    public static final RegistryObject<Item> COSMO_BLUE_ROD = ITEMS.register("cosmo_blue_rod",
            () -> new StaffItem(new Item.Properties(), COSMO_BLUE_TIER));
    public static final RegistryObject<Item> HERTAS_KEY = ITEMS.register("hertas_key",
            () -> new StaffItem(new Item.Properties(), HERTAS_KEY_TIER));
    /**
     * From MERLINS_CANE on, none of these items is a target in WandReplacer's map, which covers
     * only the eleven registered above.
     */
    public static final RegistryObject<Item> MERLINS_CANE = ITEMS.register("merlins_cane",
            () -> new StaffItem(new Item.Properties(), MERLINS_CANE_TIER));
    public static final RegistryObject<Item> OAK_TREE_STAFF = ITEMS.register("oak_tree_staff",
            () -> new StaffItem(new Item.Properties(), OAK_TREE_STAFF_TIER));
    public static final RegistryObject<Item> STAFF_OF_HECATE = ITEMS.register("staff_of_hecate",
            () -> new StaffItem(new Item.Properties(), STAFF_OF_HECATE_TIER));
    public static final RegistryObject<Item> STAR_STAFF = ITEMS.register("star_staff",
            () -> new StaffItem(new Item.Properties(), STAR_STAFF_TIER));
    public static final RegistryObject<Item> NORTH_POLE_QUEEN_WAND = ITEMS.register("north_pole_queen_wand",
            () -> new StaffItem(new Item.Properties(), NORTH_POLE_QUEEN_WAND_TIER));
    /**
     * WAS_SCEPTER is the last of the seventeen, and the creative tab lists them in this same
     * order.
     */
    public static final RegistryObject<Item> WAS_SCEPTER = ITEMS.register("was_scepter",
            () -> new StaffItem(new Item.Properties(), WAS_SCEPTER_TIER));

    /**
     * No instances; all state is static and set when the class loads.
     */
    private ModItems() {}
}
