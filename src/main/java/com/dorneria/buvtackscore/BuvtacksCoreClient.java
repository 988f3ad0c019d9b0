/*
 * Registers client connection callbacks. On joining, it logs and stores the integrated server in
 * ClientModHelper.SERVER, and on disconnecting it logs and clears that field. One ClientEvents
 * instance also gets its own join and leave handlers on the same two events.
 */
package com.dorneria.buvtackscore;

import com.dorneria.buvtackscore.client.ClientEvents;
import com.dorneria.buvtackscore.client.util.ClientModHelper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class BuvtacksCoreClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // On join, caches the single-player server, null on a remote one, in a shared static field.
        ClientPlayConnectionEvents.JOIN.register(((clientPacketListener, packetSender, minecraft) -> {
            Constants.LOG.info("Server starting on client side!!!");
            ClientModHelper.SERVER = minecraft.getSingleplayerServer();
        }));
        // Resetting to null on disconnect keeps a server reference from outliving the session it
        // came from.
        ClientPlayConnectionEvents.DISCONNECT.register(((clientPacketListener, minecraft) -> {
            Constants.LOG.info("Server stopped on client side!!!");
            ClientModHelper.SERVER = null;
        }));
        // The same instance receives both the join and the leave event.
        ClientEvents clientEvents = new ClientEvents();
        ClientPlayConnectionEvents.JOIN.register(clientEvents::onPlayerJoin);
        ClientPlayConnectionEvents.DISCONNECT.register(clientEvents::onPlayerLeave);
    }
}
