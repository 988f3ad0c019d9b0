/*
 * Marker type that bounds what a ModTask and a ModTaskManager can hold; it declares no methods.
 */
package com.dorneria.buvtackscore.client.gui;

public interface ModAction {}
