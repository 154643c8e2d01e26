// Stand-in for Forge's RegisterEvent: fired on the mod bus when the game registers entries.
package net.minecraftforge.registries;

public class RegisterEvent {}
