/*
 * Places a widget's content box relative to its x: starting at x, centred on x, or ending at x.
 */
package com.dorneria.buvtackscore.client.gui;

public enum Alignment {
    LEFT, CENTER, RIGHT
}
