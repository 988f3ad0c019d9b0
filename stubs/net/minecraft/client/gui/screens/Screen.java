// Stand-in for the game's screen: render and tick hooks that draw nothing themselves.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Screen {
    public Screen(Component title) {}

    public void render(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY, float partialTick) {}

    public void tick() {}
}
