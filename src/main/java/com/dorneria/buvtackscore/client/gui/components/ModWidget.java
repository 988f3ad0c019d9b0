/*
 * Base class for GUI widgets that hold a position and two task lists, one for render work and one
 * for tick work. Each render call first saves the mouse position and partial tick, then runs every
 * render task in the order of the render manager's sortedTasks. Each tick call runs every tick
 * task the same way.
 */
package com.dorneria.buvtackscore.client.gui.components;

import com.dorneria.buvtackscore.client.gui.ModRenderAction;
import com.dorneria.buvtackscore.client.gui.ModTask;
import com.dorneria.buvtackscore.client.gui.ModTaskManager;
import com.dorneria.buvtackscore.client.gui.ModTickAction;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public abstract class ModWidget {
    public ModTaskManager<ModTickAction> tickTasks;
    public ModTaskManager<ModRenderAction> renderTasks;
    public int x, y;

    /**
     * These fields hold the values from the latest render call, so subclass code can read them
     * outside render. They stay zero until render is first called.
     */
    protected int mouseX = 0, mouseY = 0;
    protected float partialTick = 0.0F;

    public ModWidget(int x, int y){
        this.x = x;
        this.y = y;
        this.tickTasks = new ModTaskManager<>();
        this.renderTasks = new ModTaskManager<>();
    }

    public void render(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick){
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.partialTick = partialTick;

        for(ModTask<ModRenderAction> task : this.renderTasks.sortedTasks){
            task.action.render(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    public void tick(){
        for(ModTask<ModTickAction> task : this.tickTasks.sortedTasks){
            task.action.tick();
        }
    }
}
