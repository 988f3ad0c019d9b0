/*
 * Holds the mod id, the display name, and one shared logger named after the display name.
 */
package com.dorneria.buvtackscore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "buvtackscore";
    public static final String MOD_NAME = "BuvtacksCore";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
