// Stand-in for the game's font: a fixed width per character and a line height of 9.
package net.minecraft.client.gui;

public class Font {
    private static final int CHARACTER_WIDTH = 6;
    public final int lineHeight = 9;

    public int width(String text) {
        return text.length() * CHARACTER_WIDTH;
    }
}
