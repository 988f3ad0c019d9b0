// Stand-in for the game's blocks: air.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Blocks {
    /**
     * The game's air is an AirBlock, not a plain Block.
     */
    public static final Block AIR = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "air"), new Block());
}
