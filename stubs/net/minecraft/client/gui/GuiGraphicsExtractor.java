// Stand-in for the game's GUI renderer: draws nothing and records each call with its arguments.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();

    public void fill(int x0, int y0, int x1, int y1, int color) {
        calls.add(String.format("fill(%d, %d, %d, %d, #%08X)", x0, y0, x1, y1, color));
    }

    public void fillGradient(int x0, int y0, int x1, int y1, int top, int bottom) {
        calls.add(String.format("fillGradient(%d, %d, %d, %d, #%08X, #%08X)", x0, y0, x1, y1, top, bottom));
    }

    public void outline(int x, int y, int width, int height, int color) {
        calls.add(String.format("outline(%d, %d, %d, %d, #%08X)", x, y, width, height, color));
    }

    public void blit(Identifier texture, int x0, int y0, int x1, int y1, float u0, float u1, float v0, float v1) {
        calls.add(String.format("blit(%s, %d, %d, %d, %d, u %.3f-%.3f, v %.3f-%.3f)", texture, x0, y0, x1, y1, u0, u1, v0, v1));
    }

    /**
     * The font is ignored and only the component's plain string is recorded, while the game lays
     * out and draws the text with that font.
     */
    public void text(Font font, Component text, int x, int y, int color) {
        calls.add(String.format("text(\"%s\", %d, %d, #%08X)", text.getString(), x, y, color));
    }
}
