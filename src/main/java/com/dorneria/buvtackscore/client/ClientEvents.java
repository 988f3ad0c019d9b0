/*
 * Tracks the integrated server for single-player sessions: joining a world stores it in the shared
 * static ClientModHelper.SERVER field, and leaving clears that field, so the field is null after
 * leaving a world.
 */
package com.dorneria.buvtackscore.client;

import com.dorneria.buvtackscore.client.util.ClientModHelper;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class ClientEvents {
    
    public void onPlayerJoin(ClientPacketListener handler, PacketSender sender, Minecraft client) {
        // If on single player, retrieve the server.
        if (ClientModHelper.isSinglePlayer()) {
            ClientModHelper.SERVER = Minecraft.getInstance().getSingleplayerServer();
        }
    }
    
    public void onPlayerLeave(ClientPacketListener handler, Minecraft client) {
        // Null the server.
        ClientModHelper.SERVER = null;
    }
}
