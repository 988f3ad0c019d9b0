// Stand-in for the game's client level; like the game's, it has no server of its own.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
}
