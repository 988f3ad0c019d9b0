// Stand-in for the game's sources of bone meal.
package net.minecraft.world.level.block;

public enum BonemealSource {
    INTERACTION
}
