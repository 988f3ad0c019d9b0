/*
 * Answers the platform queries for Fabric. The name is fixed, while mod presence and development
 * mode are read from FabricLoader on each call.
 */
package com.dorneria.buvtackscore.platform;

import com.dorneria.buvtackscore.platform.services.IPlatformHelper;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper implements IPlatformHelper {

    @Override
    public String getPlatformName() {
        // StartTest expects exactly this string.
        return "Fabric";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }
}
