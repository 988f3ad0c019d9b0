/*
 * One drawing step, given the graphics target, the mouse position and the partial tick, held in
 * render task managers.
 */
package com.dorneria.buvtackscore.client.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;

@FunctionalInterface
public interface ModRenderAction extends ModAction {
    void render(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY, float partialTick);
}
