// Stand-in for the game's level: block states by position, air elsewhere.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "overworld"));
    public static final ResourceKey<Level> NETHER = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "the_nether"));
    public static final ResourceKey<Level> END = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "the_end"));
    /**
     * Steps per block along a clip's segment.
     */
    private static final int CLIP_STEPS = 100;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    /**
     * Walks the segment and hits the first block it crosses that is not air; liquids only when the
     * fluid mode takes them.
     */
    public BlockHitResult clip(ClipContext context) {
        Vec3 delta = context.to.add(context.from.scale(-1));
        // The game walks the block grid exactly against each block's shape; this samples about
        // every hundredth of a block and treats any non-air block as a full cube. For example, a
        // 4.5-block segment gives ceil(450) = 450 steps and 451 points, so it can pass a corner
        // the game would hit.
        int steps = (int) Math.ceil(Math.sqrt(delta.x() * delta.x() + delta.y() * delta.y() + delta.z() * delta.z()) * CLIP_STEPS);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = context.from.add(delta.scale(steps == 0 ? 0 : (double) i / steps));
            BlockPos pos = blockAt(point);
            BlockState state = getBlockState(pos);
            if (state.getBlock() == Blocks.AIR) continue;
            if (state.getBlock() instanceof LiquidBlock && context.fluid == ClipContext.Fluid.NONE) continue;
            return new BlockHitResult(pos);
        }
        return BlockHitResult.miss(blockAt(context.to));
    }

    private static BlockPos blockAt(Vec3 point) {
        return new BlockPos((int) Math.floor(point.x()), (int) Math.floor(point.y()), (int) Math.floor(point.z()));
    }
}
