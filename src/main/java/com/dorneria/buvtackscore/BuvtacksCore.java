/*
 * On load, runs CommonClass.init() and registers two Fabric lifecycle callbacks. SERVER_STARTED
 * stores the server in CommonModHelper.SERVER and SERVER_STOPPED sets it back to null, so helpers
 * read null between runs.
 */
package com.dorneria.buvtackscore;

import com.dorneria.buvtackscore.common.util.CommonModHelper;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

/**
 * Main entry point; keeps CommonModHelper's server current from start to stop.
 */
public class BuvtacksCore implements ModInitializer {
    @Override
    public void onInitialize() {
        CommonClass.init();
        ServerLifecycleEvents.SERVER_STARTED.register(server -> CommonModHelper.SERVER = server);
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> CommonModHelper.SERVER = null);
    }
}
