/*
 * Holds the build version identifier as a constant in a class that cannot be instantiated.
 */
package com.dorneria.buvtackscore;

public class Tags {
    
    public static final String VERSION = "34b4350";
    
    private Tags() {
        // Prevent instantiation.
    }
}
