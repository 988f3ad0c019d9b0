package com.dorneria.buvtackscore.client;

import com.dorneria.buvtackscore.client.util.ClientModHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import net.minecraft.client.Minecraft;

/**
 * SERVER is only set while connected in single player; a remote join leaves it untouched.
 */
public class ClientEvents {
    
    @SubscribeEvent
    public void onPlayerJoin(FMLNetworkEvent.ClientConnectedToServerEvent event) {
        // If on single player, retrieve the server.
        if (ClientModHelper.isSinglePlayer()) {
            ClientModHelper.SERVER = Minecraft.func_71410_x().func_71401_C();
        }
    }
    
    /**
     * Cleared on every disconnect so no server reference outlives the session it came from.
     */
    @SubscribeEvent
    public void onPlayerLeave(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        // Null the server.
        ClientModHelper.SERVER = null;
    }
}
