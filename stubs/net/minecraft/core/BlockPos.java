// Stand-in for the game's block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {}
