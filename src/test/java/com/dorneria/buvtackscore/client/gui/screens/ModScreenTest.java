/*
 * Checks that ModScreen passes the render arguments to each widget and then ticks each widget,
 * both in list order. Two anonymous widgets log through one render task and one tick task each.
 */
package com.dorneria.buvtackscore.client.gui.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorneria.buvtackscore.client.gui.ModTask;
import com.dorneria.buvtackscore.client.gui.components.ModWidget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

class ModScreenTest {
    @Test
    void rendersAndTicksWidgetsInListOrder() {
        List<String> log = new ArrayList<>();
        ModScreen screen = new ModScreen(Component.literal("screen"));
        for (String name : List.of("first", "second")) {
            // An empty anonymous subclass, so the only behaviour comes from the tasks added below.
            ModWidget widget = new ModWidget(0, 0) {};
            // Logs the mouse position and partial tick the screen handed down, so the assertion
            // shows they arrive unchanged.
            widget.renderTasks.addTask("render", new ModTask<>((graphics, mouseX, mouseY, partialTick) ->
                    log.add(name + " " + mouseX + "," + mouseY + " " + partialTick)));
            widget.tickTasks.addTask("tick", new ModTask<>(() -> log.add(name + " tick")));
            screen.modWidgets.add(widget);
        }
        screen.render(new GuiGraphicsExtractor(), 3, 4, 0.5f);
        screen.tick();
        // All renders come before all ticks, and first comes before second in each pass.
        assertEquals(List.of("first 3,4 0.5", "second 3,4 0.5", "first tick", "second tick"), log);
    }
}
