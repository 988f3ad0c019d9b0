/*
 * An image widget whose drawing is built from render tasks: an optional solid or gradient fill of
 * the padded box, an outline around that box, and the image stretched over the content box. The
 * priorities order these as background, border, then image. The builder creates the icon at the
 * origin with zero size and applies each option at once to that single instance.
 */
package com.dorneria.buvtackscore.client.gui.components;

import com.dorneria.buvtackscore.client.graphics.ModColor;
import com.dorneria.buvtackscore.client.gui.Alignment;
import com.dorneria.buvtackscore.client.gui.DefaultTaskNames;
import com.dorneria.buvtackscore.client.gui.DefaultTaskPriorities;
import com.dorneria.buvtackscore.client.gui.ModTask;

import net.minecraft.resources.Identifier;

public class ModIcon extends DimensionalModWidget {
    /**
     * Kept for reference; the drawing task uses the id it captured when it was created.
     */
    private Identifier iconId = null;

    private ModIcon() {
        this(0, 0, 0, 0);
    }

    private ModIcon(int x, int y, int width, int height) {
        super(x, y, width, height);
        this.alignment = Alignment.LEFT;
    }

    /**
     * Fills the padded box, so any padding shows as a coloured frame around the image.
     */
    public void addBackground(ModColor color) {
        renderTasks.addTask(DefaultTaskNames.BACKGROUND, new ModTask<>(DefaultTaskPriorities.BACKGROUND, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            guiGraphicsExtractor.fill(this.left(), this.top(), this.right(), this.bottom(), color.color);
        }));
    }

    public void addGradientBackground(ModColor first, ModColor second) {
        renderTasks.addTask(DefaultTaskNames.BACKGROUND, new ModTask<>(DefaultTaskPriorities.BACKGROUND, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            // Fills between the padded-box corners, starting from the first colour and ending at
            // the second.
            guiGraphicsExtractor.fillGradient(this.left(), this.top(), this.right(), this.bottom(), first.color, second.color);
        }));
    }

    public void addBorder(ModColor color) {
        renderTasks.addTask(DefaultTaskNames.BORDER, new ModTask<>(DefaultTaskPriorities.BORDER, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            // outline takes x, y, width and height, not the two corners that fill takes.
            guiGraphicsExtractor.outline(this.getPaddedX(), this.getPaddedY(), this.getPaddedWidth(), this.getPaddedHeight(), color.color);
        }));
    }

    public void setIcon(Identifier id) {
        this.iconId = id;
        renderTasks.addTask(DefaultTaskNames.CONTENT, new ModTask<>(DefaultTaskPriorities.CONTENT, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            // UVs 0 to 1 stretch the whole texture over the content box: a 32-pixel-wide box at
            // content x 10 draws from 10 to 42.
            guiGraphicsExtractor.blit(id, this.getContentX(), this.getContentY(), this.getContentX() + this.getContentWidth(), this.getContentY() + this.getContentHeight(), 0, 1, 0, 1);
        }));
    }

    public static Builder builder() {
        return new Builder();
    }


    public static class Builder {
        /**
         * The icon is built here at zero size, so bounds has to supply a size before the image
         * shows.
         */
        private ModIcon icon = new ModIcon();

        private Builder() {}

        public Builder bounds(int x, int y, int width, int height) {
            icon.x = x;
            icon.y = y;
            icon.width = width;
            icon.height = height;
            return this;
        }

        public Builder padding(int padding) {
            this.icon.padding = padding;
            return this;
        }

        public Builder margin(int margin) {
            this.icon.margin = margin;
            return this;
        }

        public Builder background(ModColor color) {
            this.icon.addBackground(color);
            return this;
        }

        public Builder gradientBackground(ModColor first, ModColor second) {
            this.icon.addGradientBackground(first, second);
            return this;
        }

        public Builder border(ModColor color) {
            this.icon.addBorder(color);
            return this;
        }

        public Builder icon(Identifier iconId) {
            this.icon.setIcon(iconId);
            return this;
        }

        /**
         * Moves the content box relative to x; inside a ModButton, the button's adjust task
         * rewrites x on every frame.
         */
        public Builder alignment(Alignment alignment) {
            this.icon.alignment = alignment;
            return this;
        }

        public ModIcon build() {
            return this.icon;
        }
    }
}
