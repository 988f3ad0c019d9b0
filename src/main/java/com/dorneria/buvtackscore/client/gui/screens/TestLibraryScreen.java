/*
 * Builds a demo screen with three widgets: a left-aligned label with a background and border, a
 * diamond icon, and a button. The button uses the vanilla button texture and highlight, logs a
 * line when clicked and plays the sheep death sound. A centered label and an emerald icon are then
 * attached to it, and onClick is called a second time with a handler that prints details of that
 * label. All three widgets go into the inherited modWidgets list.
 */
package com.dorneria.buvtackscore.client.gui.screens;

import com.dorneria.buvtackscore.Constants;
import com.dorneria.buvtackscore.client.graphics.ModColors;
import com.dorneria.buvtackscore.client.gui.Alignment;
import com.dorneria.buvtackscore.client.gui.components.ModButton;
import com.dorneria.buvtackscore.client.gui.components.ModIcon;
import com.dorneria.buvtackscore.client.gui.components.ModLabel;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;

public class TestLibraryScreen extends ModScreen {
    private ModButton testButton;
    private ModLabel testLabel = ModLabel.builder().alignment(Alignment.LEFT)
            .coords(10, 10).content(Component.literal("Test Label"))
            .background(ModColors.NEUTRAL).border(ModColors.VANILLA_DARK_RED).build();
    private ModIcon testIcon = ModIcon.builder().icon(Identifier.fromNamespaceAndPath("minecraft", "textures/item/diamond.png"))
            .bounds(50, 10, 16, 16).build();

    public TestLibraryScreen(Component title) {
        super(title);
        testButton = ModButton.builder(200, 200, 100, 40).withVanillaButtonTexture().withVanillaButtonHighlight().padding(1)
                .onClick(() -> Constants.LOG.info("Button clicked!")).clickSound(SoundEvents.SHEEP_DEATH)
                .build();
        ModLabel buttonLabel = ModLabel.builder().coords(10, 10).alignment(Alignment.CENTER)
                .content(Component.literal("Test Label")).build();
        ModIcon buttonIcon = ModIcon.builder().bounds(0, 0, 16, 16).icon(Identifier.fromNamespaceAndPath("minecraft", "textures/item/emerald.png"))
                        .alignment(Alignment.CENTER).build();
        // The label sits at offset 0, 0 relative to the button. Its own coords of 10, 10 are set
        // separately in the builder.
        testButton.label(buttonLabel, 0, 0);
        testButton.icon(buttonIcon);
        testButton.onClick(() -> {
            // buttonLabel is captured by the lambda, so its width and alignment are read when the
            // click happens, not when the screen is built.
            Constants.LOG.info("label width: " + buttonLabel.width);
            Constants.LOG.info("label alignment: " + buttonLabel.alignment.name());
        });

        // List.of rejects null elements, so all three widgets must be built before this line. The
        // order here is the order they enter the list.
        modWidgets.addAll(List.of(testLabel, testIcon, testButton));
    }
}
