// Stand-in for the game's client level; in single player it reaches the integrated server.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(MinecraftServer server) {
        super(server);
    }
}
