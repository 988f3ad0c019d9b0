/*
 * Logs a greeting at startup, but only when the platform service reports this mod's id as loaded.
 */
package com.dorneria.buvtackscore;

import com.dorneria.buvtackscore.platform.Services;

public class CommonClass {
    public static void init() {
        if (Services.PLATFORM.isModLoaded(Constants.MOD_ID)) {
            Constants.LOG.info("Hello to buvtackscore");
        }
    }
}
