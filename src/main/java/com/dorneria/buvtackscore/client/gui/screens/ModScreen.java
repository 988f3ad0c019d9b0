/*
 * Draws the base screen and then each entry of modWidgets on top of it, passing the mouse position
 * and partial tick straight through. Ticking follows the same order: the base tick runs before the
 * widgets.
 */
package com.dorneria.buvtackscore.client.gui.screens;

import com.dorneria.buvtackscore.client.gui.components.ModWidget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Screen that renders and ticks its widgets in list order.
 */
public class ModScreen extends Screen {
    /**
     * Public and mutable, so callers add widgets to it directly. A widget later in the list is
     * drawn later in each frame.
     */
    public List<ModWidget> modWidgets = new ArrayList<>();

    public ModScreen(Component title) {
        super(title);
    }

    @Override
    public void render(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY, float partialTick) {
        // The base screen draws first, so widgets appear above it.
        super.render(guiGraphicsExtractor, mouseX, mouseY, partialTick);
        for (ModWidget widget : modWidgets) {
            widget.render(guiGraphicsExtractor, mouseX, mouseY, partialTick);
        }
    }

    @Override
    public void tick() {
        super.tick();
        modWidgets.forEach(ModWidget::tick);
    }
}
