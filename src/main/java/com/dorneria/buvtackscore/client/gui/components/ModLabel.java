/*
 * A text widget that learns its size while drawing. The content task draws the text in white at
 * the content box, then stores the text's pixel width and the font line height as width and
 * height. Until the first draw, alignment and the padded boxes therefore use zero size, and
 * backgrounds and borders use the size from the most recent content draw.
 */
package com.dorneria.buvtackscore.client.gui.components;

import com.dorneria.buvtackscore.client.graphics.ModColor;
import com.dorneria.buvtackscore.client.graphics.ModColors;
import com.dorneria.buvtackscore.client.gui.Alignment;
import com.dorneria.buvtackscore.client.gui.DefaultTaskNames;
import com.dorneria.buvtackscore.client.gui.DefaultTaskPriorities;
import com.dorneria.buvtackscore.client.gui.ModTask;
import com.dorneria.buvtackscore.client.util.ClientModHelper;

import net.minecraft.network.chat.Component;

public class ModLabel extends DimensionalModWidget {
    /**
     * The builder's content option draws the component it was given, not this field.
     */
    public Component content;

    private ModLabel() {
        super(0, 0, 0, 0);
    }

    private ModLabel(int x, int y) {
        super(x, y, 0, 0);
    }

    /**
     * Moves the text relative to x: a 40-pixel label at x 100 starts at 80 for CENTER and at 60
     * for RIGHT.
     */
    public void alignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public static Builder builder() {
        return new Builder();
    }


    public static class Builder {
        /**
         * The label is built with zero size and no tasks; content supplies both its text and its
         * size.
         */
        private ModLabel label = new ModLabel();

        private Builder() {}

        /**
         * Sets the anchor point; where the text's left edge lands depends on the alignment.
         */
        public Builder coords(int x, int y) {
            label.x = x;
            label.y = y;
            return this;
        }

        public Builder content(Component content) {
            // Draws before measuring, so the first frame uses width 0: a CENTER label first draws
            // starting at x, then from the next frame starts at x - width / 2.
            label.renderTasks.addTask(DefaultTaskNames.CONTENT, new ModTask<>(DefaultTaskPriorities.CONTENT, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
                guiGraphicsExtractor.text(ClientModHelper.font(), content, label.getContentX(), label.getContentY(), ModColors.WHITE.color);
                // Stores the pixel width of the content's plain string, together with one line
                // height, as the box size.
                label.width = ClientModHelper.font().width(content.getString());
                label.height = ClientModHelper.font().lineHeight;
            }));
            return this;
        }

        public Builder alignment(Alignment alignment) {
            label.alignment = alignment;
            return this;
        }

        public Builder background(ModColor color) {
            label.renderTasks.addTask(DefaultTaskNames.BACKGROUND, new ModTask<>(DefaultTaskPriorities.BACKGROUND, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
                // Covers the padded box using the size stored by the last content draw.
                guiGraphicsExtractor.fill(label.getPaddedX(), label.getPaddedY(), label.getPaddedX() + label.getPaddedWidth(), label.getPaddedY() + label.getPaddedHeight(), color.color);
            }));
            return this;
        }

        public Builder gradientBackground(ModColor first, ModColor second) {
            label.renderTasks.addTask(DefaultTaskNames.BACKGROUND, new ModTask<>(DefaultTaskPriorities.BACKGROUND, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
                guiGraphicsExtractor.fillGradient(label.getPaddedX(), label.getPaddedY(), label.getPaddedX() + label.getPaddedWidth(), label.getPaddedY() + label.getPaddedHeight(), first.color, second.color);
            }));
            return this;
        }

        public Builder border(ModColor color) {
            label.renderTasks.addTask(DefaultTaskNames.BORDER, new ModTask<>(DefaultTaskPriorities.BORDER, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
                // outline takes x, y, width and height, not two corners.
                guiGraphicsExtractor.outline(label.getPaddedX(), label.getPaddedY(), label.getPaddedWidth(), label.getPaddedHeight(), color.color);
            }));
            return this;
        }

        /**
         * Grows every box outward on all sides: padding 2 on a 9-pixel-high label gives a
         * 13-pixel-high background.
         */
        public Builder padding(int padding) {
            this.label.padding = padding;
            return this;
        }

        /**
         * Only enlarges the margined box; fill and outline still use the padded box.
         */
        public Builder margin(int margin) {
            this.label.margin = margin;
            return this;
        }

        public ModLabel build() {
            return this.label;
        }
    }
}
