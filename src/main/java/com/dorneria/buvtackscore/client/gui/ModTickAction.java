/*
 * A per-tick behaviour with no parameters, such as ModButton's click polling, held in tick task
 * managers.
 */
package com.dorneria.buvtackscore.client.gui;

@FunctionalInterface
public interface ModTickAction extends ModAction {
    void tick();
}
