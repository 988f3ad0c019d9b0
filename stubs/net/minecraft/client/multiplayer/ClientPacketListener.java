// Stand-in for the game's client connection handler.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {}
