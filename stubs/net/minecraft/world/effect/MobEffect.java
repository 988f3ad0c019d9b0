// Stand-in for the game's status effect.
package net.minecraft.world.effect;

public class MobEffect {}
