// Stand-in for Iron's Spells 'n Spellbooks' StaffTier.
package io.redspace.ironsspellbooks.item.weapons;

public record StaffTier(float attackDamage, float attackSpeed, AttributeContainer[] attributes) {}
