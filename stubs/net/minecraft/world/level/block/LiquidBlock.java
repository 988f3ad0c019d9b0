// Stand-in for the game's fluid block.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {}
