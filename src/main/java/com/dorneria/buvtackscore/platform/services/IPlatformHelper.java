package com.dorneria.buvtackscore.platform.services;

/**
 * Each platform supplies its own implementation. Only getEnvironmentName has shared behaviour.
 */
public interface IPlatformHelper {

    /**
     * Gets the name of the platform this code is running on.
     *
     * @return The name of the current platform
     */
    String getPlatformName();

    /**
     * Checks if a mod is loaded on the current platform.
     *
     * @param modId The mod id of the mod to check
     * @return True if the mod is loaded, false otherwise
     */
    boolean isModLoaded(String modId);

    /**
     * Checks if the environment is a development environment.
     *
     * @return True if in dev environment, false otherwise
     */
    boolean isDevelopmentEnvironment();

    /**
     * Gets the name of the current environment.
     *
     * @return "development" in a development environment, otherwise "production"
     */
    default String getEnvironmentName() {
        // Only two values are possible. Anything not flagged as development reports "production".
        return isDevelopmentEnvironment() ? "development" : "production";
    }

}
