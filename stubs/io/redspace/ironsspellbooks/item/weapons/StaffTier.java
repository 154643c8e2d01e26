// Stand-in for Iron's Spells 'n Spellbooks' StaffTier: a staff's damage, speed and bonuses.
package io.redspace.ironsspellbooks.item.weapons;

public record StaffTier(float attackDamage, float attackSpeed, AttributeContainer[] attributes) {}
