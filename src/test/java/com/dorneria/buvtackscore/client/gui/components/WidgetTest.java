/*
 * Tests the widget toolkit by rendering into a GuiGraphicsExtractor that records each draw call as
 * a string and comparing those strings. Ticks are driven by a mocked SDL mouse-state call. The
 * tests cover a sample screen, clicking, the hover fade, the vanilla button texture, label and
 * icon placement inside a button, the box model with alignment, and task ordering.
 */
package com.dorneria.buvtackscore.client.gui.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mockStatic;

import com.dorneria.buvtackscore.client.graphics.ModColor;
import com.dorneria.buvtackscore.client.gui.Alignment;
import com.dorneria.buvtackscore.client.gui.ModTask;
import com.dorneria.buvtackscore.client.gui.ModTaskManager;
import com.dorneria.buvtackscore.client.gui.ModTickAction;
import com.dorneria.buvtackscore.client.gui.screens.TestLibraryScreen;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;

import org.junit.jupiter.api.Test;
import org.lwjgl.sdl.SDLMouse;
import org.mockito.MockedStatic;

class WidgetTest {
    /**
     * Template for one button-texture draw. The first %s is the sprite suffix (empty or
     * _highlighted); the second is the screen rectangle followed by the u range.
     */
    private static final String BUTTON = "blit(minecraft:textures/gui/sprites/widget/button%s.png, %s, v 0.000-1.000)";

    /**
     * Uses a partial tick of 1.0, which advances a hover fade by one whole step per frame, as the
     * hover test shows.
     */
    private static List<String> frame(ModWidget widget, int mouseX, int mouseY) {
        return frame(widget, mouseX, mouseY, 1.0f);
    }

    private static List<String> frame(ModWidget widget, int mouseX, int mouseY, float partialTick) {
        // A fresh recorder for each frame, so the returned list holds only this render's calls.
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        widget.render(graphics, mouseX, mouseY, partialTick);
        return graphics.calls;
    }

    @Test
    void testScreenDrawsLabelIconAndButton() {
        TestLibraryScreen screen = new TestLibraryScreen(Component.literal("test"));
        GuiGraphicsExtractor first = new GuiGraphicsExtractor(), second = new GuiGraphicsExtractor();
        // Both renders use the same mouse position, so any difference between the two frames comes
        // from state the first render left behind.
        screen.render(first, 250, 210, 1.0f);
        screen.render(second, 250, 210, 1.0f);
        // The mouse at 250,210 lies inside the 200..300 by 200..220 button, so both plain and
        // highlighted caps are expected. Each u range is the cap's width over 200: 50/200 = 0.25.
        List<String> button = List.of(String.format(BUTTON, "", "200, 200, 250, 220, u 0.000-0.250"),
                String.format(BUTTON, "", "250, 200, 300, 220, u 0.750-1.000"),
                String.format(BUTTON, "_highlighted", "200, 200, 250, 220, u 0.000-0.250"),
                String.format(BUTTON, "_highlighted", "250, 200, 300, 220, u 0.750-1.000"));
        assertEquals(List.of("fill(10, 10, 10, 10, #55005EF5)", "outline(10, 10, 0, 0, #FFAA0000)",
                "text(\"Test Label\", 10, 10, #FFFFFFFF)",
                "blit(minecraft:textures/item/diamond.png, 50, 10, 66, 26, u 0.000-1.000, v 0.000-1.000)"), first.calls.subList(0, 4));
        assertEquals(button, first.calls.subList(4, 8));
        // The label is measured after its first draw: 10 characters of 6 px, line height 9.
        assertEquals(List.of("fill(10, 10, 70, 19, #55005EF5)", "outline(10, 10, 60, 9, #FFAA0000)"), second.calls.subList(0, 2));
        // Calls 8 and 9 come after the button's four caps: they are the label text and the emerald
        // icon drawn inside the button.
        assertEquals(List.of("text(\"Test Label\", 220, 206, #FFFFFFFF)",
                "blit(minecraft:textures/item/emerald.png, 242, 202, 258, 218, u 0.000-1.000, v 0.000-1.000)"), second.calls.subList(8, 10));
        // Rendered with the mouse at 0,0, which is off the button, so no highlighted sprite is
        // drawn.
        assertFalse(frame(screen.modWidgets.get(2), 0, 0).stream().anyMatch(call -> call.contains("_highlighted")));
    }

    @Test
    void clickFiresOnlyOnAPressThatStartsOverTheButton() {
        AtomicInteger clicks = new AtomicInteger();
        // clickSound sets the sound that a click plays, and the counter records each onClick call.
        ModButton button = ModButton.builder(0, 0, 50, 20).onClick(clicks::incrementAndGet).clickSound(SoundEvents.SHEEP_DEATH).build();
        List<SimpleSoundInstance> played = Minecraft.getInstance().getSoundManager().played;
        // The sound manager is shared, so earlier entries are cleared before the exact-list check
        // below.
        played.clear();
        // A one-element array so that the mocked answer sees later writes. It holds SDL's button
        // mask, where 1 is the left button.
        int[] buttons = {0};
        try (MockedStatic<SDLMouse> sdl = mockStatic(SDLMouse.class)) {
            // Every SDL_GetMouseState(null, null) call returns the current mask; the mock ends
            // with the try block.
            sdl.when(() -> SDLMouse.SDL_GetMouseState(null, null)).thenAnswer(invocation -> buttons[0]);
            // Places the mouse over the button at 10,10 and ticks once with no button down before
            // the press.
            frame(button, 10, 10);
            button.tick();
            // The press starts while over the button, so this tick clicks once and plays
            // SHEEP_DEATH at volume 1.0.
            buttons[0] = 1;
            button.tick();
            assertEquals(1, clicks.get());
            assertEquals(List.of(new SimpleSoundInstance(SoundEvents.SHEEP_DEATH, 1.0f)), played);
            // The button is still held, so no second click fires.
            button.tick();
            assertEquals(1, clicks.get(), "a held press clicks once");
            buttons[0] = 0;
            button.tick();
            // Release, move off, press, then move back on. The press began outside the button, so
            // it must not click.
            frame(button, 100, 100);
            buttons[0] = 1;
            button.tick();
            frame(button, 10, 10);
            button.tick();
            assertEquals(1, clicks.get(), "a press dragged onto the button never clicks");
            // Mask 4 is SDL's right-button bit. Two ticks of it add no click.
            buttons[0] = 4;
            button.tick();
            button.tick();
            assertEquals(1, clicks.get(), "only the left button clicks");
        }
    }

    @Test
    void hoverFadesFromBackgroundTowardHoverColor() {
        // With a fade length of 4 and partial tick 1.0, frame one is a quarter of the way: 255 ×
        // 0.25 = 63.75, rounded to 0x40. Frame two is halfway, giving 0x80.
        ModButton button = ModButton.builder(0, 0, 10, 10).background(new ModColor(0xFF000000))
                .hover(new ModColor(0xFFFFFFFF), 4, 1).build();
        String background = "fill(0, 0, 10, 10, #FF000000)";
        assertEquals(List.of(background, "fill(0, 0, 10, 10, #FF404040)"), frame(button, 5, 5));
        assertEquals(List.of(background, "fill(0, 0, 10, 10, #FF808080)"), frame(button, 5, 5));
        // Moving off drops the overlay, and coming back restarts the fade at its first step.
        assertEquals(List.of(background), frame(button, 50, 50));
        assertEquals(List.of(background, "fill(0, 0, 10, 10, #FF404040)"), frame(button, 5, 5));

        // With a fade length of 0, the overlay is expected to be drawn in the background colour.
        ModButton noFade = ModButton.builder(0, 0, 10, 10).background(new ModColor(0xFF000000))
                .hover(new ModColor(0xFFFFFFFF), 0, 1).build();
        assertEquals(List.of(background, background), frame(noFade, 5, 5));

        // Fade length 2 at partial tick 0.8: 0.8/2 = 0.4 gives 0x66 and 1.6/2 = 0.8 gives 0xCC. At
        // 2.4/2 the value is held at 1, so it draws 0xFF and stays there.
        ModButton stops = ModButton.builder(0, 0, 10, 10).background(new ModColor(0xFF000000))
                .hover(new ModColor(0xFFFFFFFF), 2, 1).build();
        List<String> fills = List.of("#FF666666", "#FFCCCCCC", "#FFFFFFFF", "#FFFFFFFF");
        for (String fill : fills) {
            assertEquals(List.of(background, "fill(0, 0, 10, 10, " + fill + ")"), frame(stops, 5, 5, 0.8f));
        }
    }

    @Test
    void vanillaTextureDrawsBothEndCaps() {
        // Width 51 splits into a 26-wide left cap and a 25-wide right cap, both drawn 20 high
        // although the button is 30. The u ranges are width over 200: 26/200 = 0.13 and 1 − 25/200
        // = 0.875.
        ModButton button = ModButton.builder(0, 0, 51, 30).withVanillaButtonTexture().build();
        assertEquals(List.of(String.format(BUTTON, "", "0, 0, 26, 20, u 0.000-0.130"),
                String.format(BUTTON, "", "26, 0, 51, 20, u 0.875-1.000")), frame(button, 100, 100));
    }

    @Test
    void labelAndIconArePlacedInTheButton() {
        // Content starts at x 100 because padding lies outside the bounds, as boxModelAndAlignment
        // shows.
        ModButton button = ModButton.builder(100, 0, 60, 20).padding(2).build();
        ModLabel label = ModLabel.builder().alignment(Alignment.LEFT).content(Component.literal("ab")).build();
        ModIcon icon = ModIcon.builder().bounds(0, 0, 16, 16).padding(1).margin(2).alignment(Alignment.CENTER)
                .icon(Identifier.fromNamespaceAndPath("minecraft", "icon.png")).build();
        ModLabel right = ModLabel.builder().alignment(Alignment.RIGHT).content(Component.literal("Go")).build();
        // The text line sits at the middle row 10 less half of the 9-pixel line height, 10 − 4 =
        // 6. The offset (3, 1) moves this left label from 100,6 to 103,7.
        button.label(label, 3, 1);
        // The 16×16 icon box centres on x 130 and y 10, giving 122,2, and the -1 offset lifts it
        // to row 1.
        button.icon(icon, 0, -1);
        // With no offset, the RIGHT label ends at the content edge 160. "Go" is 2 × 6 = 12 px
        // wide, so it starts at 148.
        button.label(right);
        // This first render only lets the labels measure themselves; the assertion checks the
        // second render.
        frame(button, 0, 0);
        // The labels sit on the font line around the button's middle, the RIGHT one ending at the
        // content's right edge; the icon's boxes are centred on the middle.
        assertEquals(List.of("text(\"ab\", 103, 7, #FFFFFFFF)",
                "blit(minecraft:icon.png, 122, 1, 138, 17, u 0.000-1.000, v 0.000-1.000)",
                "text(\"Go\", 148, 6, #FFFFFFFF)"), frame(button, 0, 0));
    }

    @Test
    void boxModelAndAlignment() {
        // Padding and margin grow outward from the 40×10 content box: padded x is 98 with width
        // 44, and margined x is 95 with width 50. right and bottom are the padded edges, 100 + 40
        // + 2 = 142 and 50 + 10 + 2 = 62.
        ModIcon icon = ModIcon.builder().bounds(100, 50, 40, 10).padding(2).margin(3).build();
        assertEquals(List.of(100, 98, 95, 44, 50, 48, 45, 142, 62), List.of(icon.getContentX(), icon.getPaddedX(),
                icon.getMarginedX(), icon.getPaddedWidth(), icon.getMarginedWidth(), icon.getPaddedY(), icon.getMarginedY(),
                icon.right(), icon.bottom()));
        // hovered includes both edges of the padded box, 98..142 by 48..62, so one pixel past
        // either side is outside.
        assertTrue(icon.hovered(98, 48) && icon.hovered(142, 62));
        assertFalse(icon.hovered(143, 62) || icon.hovered(97, 50));
        // The no-argument hovered reads the shared mouse handler, which is put back at 0,0 so
        // other tests are not affected.
        Minecraft.getInstance().mouseHandler.setPosition(142, 62);
        assertTrue(icon.hovered());
        Minecraft.getInstance().mouseHandler.setPosition(0, 0);

        // Alignment moves where the content starts: CENTER shifts it left by half the width, to
        // 80, and RIGHT by the full width, to 60. centerX stays at 120.
        icon.alignment = Alignment.CENTER;
        assertEquals(80, icon.getContentX());
        assertEquals(120, icon.centerX());
        icon.alignment = Alignment.RIGHT;
        assertEquals(60, icon.getContentX());
        assertEquals(120, icon.centerX());
        assertEquals(100, icon.getXFromAlignmentOf(20, Alignment.RIGHT));
        assertEquals(60, icon.getXFromAlignmentOf(20, Alignment.LEFT));
        assertEquals(120, icon.getXFromAlignmentOf(20, Alignment.CENTER));
    }

    @Test
    void taskManagerRunsByPriorityAndRemovesByName() {
        ModTaskManager<ModTickAction> manager = new ModTaskManager<>();
        // Priorities sort from low to high with Integer.MIN_VALUE first. background and tie share
        // 800 and keep the order in which they were added.
        ModTask<ModTickAction> content = new ModTask<>(1000, () -> {}), background = new ModTask<>(800, () -> {}),
                first = new ModTask<>(Integer.MIN_VALUE, () -> {}), tie = new ModTask<>(800, () -> {});
        manager.addTask("content", content);
        manager.addTask("background", background);
        manager.addTask("first", first);
        manager.addTask("tie", tie);
        assertEquals(List.of(first, background, tie, content), manager.sortedTasks);
        // removeTask returns the removed task, or null for an unknown name, and takes the task out
        // of both the sorted list and the name map.
        assertSame(background, manager.removeTask("background"));
        assertNull(manager.removeTask("missing"));
        assertEquals(List.of(first, tie, content), manager.sortedTasks);
        assertFalse(manager.tasks.containsKey("background"));
    }
}
