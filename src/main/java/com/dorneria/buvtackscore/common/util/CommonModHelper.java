package com.dorneria.buvtackscore.common.util;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Block;

public class CommonModHelper {
    /**
     * The running server, set once it has started and cleared once it has stopped.
     */
    public static MinecraftServer SERVER = null;

    /**
     * The block registered under id, or null where none is.
     */
    public static Block block(Identifier id) {
        return BuiltInRegistries.BLOCK.getOptional(id).orElse(null);
    }

    public static MinecraftServer server() {
        return SERVER;
    }
}
