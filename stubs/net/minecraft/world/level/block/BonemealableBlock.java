// Stand-in for the game's bone-mealable block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
    /**
     * The game's interface also has isBonemealSuccess and performBonemeal.
     */
    boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state, BonemealSource source);
}
