/*
 * Holds the first platform helper that ServiceLoader finds. If none is registered, class
 * initialization fails with that IllegalStateException, wrapped in ExceptionInInitializerError.
 */
package com.dorneria.buvtackscore.platform;

import com.dorneria.buvtackscore.platform.services.IPlatformHelper;

import java.util.ServiceLoader;

public class Services {
    /**
     * The platform helper registered in META-INF/services.
     */
    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst()
            .orElseThrow(() -> new IllegalStateException("No IPlatformHelper implementation found"));
}
