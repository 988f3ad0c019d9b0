// Stand-in for the game's mouse handler: the mouse position.
package net.minecraft.client;

public class MouseHandler {
    private double xpos, ypos;

    public double xpos() {
        return xpos;
    }

    public double ypos() {
        return ypos;
    }

    public void setPosition(double xpos, double ypos) {
        this.xpos = xpos;
        this.ypos = ypos;
    }
}
