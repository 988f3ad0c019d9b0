// Stand-in for the game's item render state.
package net.minecraft.client.renderer.item;

public class ItemStackRenderState {
    boolean usesBlockLight;

    public boolean usesBlockLight() {
        return usesBlockLight;
    }
}
