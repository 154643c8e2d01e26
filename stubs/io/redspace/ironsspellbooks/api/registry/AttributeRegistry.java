// Stand-in for Iron's Spells 'n Spellbooks' AttributeRegistry.
package io.redspace.ironsspellbooks.api.registry;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;

public final class AttributeRegistry {
    public static final Supplier<Attribute> SPELL_POWER = attribute("spell_power");
    public static final Supplier<Attribute> FIRE_SPELL_POWER = attribute("fire_spell_power");
    public static final Supplier<Attribute> ICE_SPELL_POWER = attribute("ice_spell_power");
    public static final Supplier<Attribute> LIGHTNING_SPELL_POWER = attribute("lightning_spell_power");
    public static final Supplier<Attribute> HOLY_SPELL_POWER = attribute("holy_spell_power");
    public static final Supplier<Attribute> ENDER_SPELL_POWER = attribute("ender_spell_power");
    public static final Supplier<Attribute> BLOOD_SPELL_POWER = attribute("blood_spell_power");
    public static final Supplier<Attribute> EVOCATION_SPELL_POWER = attribute("evocation_spell_power");
    public static final Supplier<Attribute> NATURE_SPELL_POWER = attribute("nature_spell_power");

    private static Supplier<Attribute> attribute(String name) {
        // Built eagerly and never registered, unlike the library's registry objects, which are
        // filled at registration.
        Attribute attribute = new Attribute("irons_spellbooks:" + name, 1.0);
        return () -> attribute;
    }
}
