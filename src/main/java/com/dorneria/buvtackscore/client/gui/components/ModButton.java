/*
 * Builds a clickable button from prioritized tasks registered on the inherited render and tick
 * managers. Each builder option adds a task under a fixed name, and the priorities order
 * coordinate adjustment and the fade counter (MEANINGLESS) ahead of vanilla texture, fill and
 * child content. A tick task polls the left mouse button, and an edge flag makes a held press fire
 * once. The hover fill blends from backgroundColor toward hoverColor by the fade counter that the
 * fade task advances.
 */
package com.dorneria.buvtackscore.client.gui.components;

import com.dorneria.buvtackscore.client.graphics.ModColor;
import com.dorneria.buvtackscore.client.graphics.ModColors;
import com.dorneria.buvtackscore.client.gui.DefaultTaskNames;
import com.dorneria.buvtackscore.client.gui.DefaultTaskPriorities;
import com.dorneria.buvtackscore.client.gui.ModTask;
import com.dorneria.buvtackscore.client.util.ClientModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class ModButton extends DimensionalModWidget {
    /**
     * The start colour of the hover blend. addBackground sets it, and the blend task reads it each
     * time it draws.
     */
    private ModColor backgroundColor = ModColors.TRANSPARENT;
    /**
     * The end colour of the hover blend, set by addFadingBackground.
     */
    private ModColor hoverColor = ModColors.TRANSPARENT;
    private Runnable onClick = null;
    /**
     * Becomes true only on a tick with the left button up, so a held press fires onClick once.
     */
    private boolean clickable = false;
    private SoundEvent clickSound = SoundEvents.UI_BUTTON_CLICK.value();
    /**
     * Records the children attached through label and icon.
     */
    private List<DimensionalModWidget> widgets;
    // 动画
    private float fadeTicks = 0;
    /**
     * Hover progress counted in partial ticks, from 0 up to fadeTicks.
     */
    private float fade = 0;

    private ModButton() {
        this(0, 0, 0, 0);
    }

    private ModButton(int x, int y, int width, int height) {
        super(x, y, width, height);
        this.widgets = new ArrayList<>();
    }

    /**
     * Changes position and size only; padding, margin and the registered tasks stay, and the tasks
     * read these fields whenever they run.
     */
    public void bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // 鼠标左键事件
    public void onClick(Runnable onClick) {
        this.onClick = onClick;
        // mouseX and mouseY here are fields in the widget hierarchy, since a tick action takes no
        // parameters.
        tickTasks.addTask(DefaultTaskNames.ONCLICK, new ModTask<>(() -> {
            if (ClientModHelper.isNotLeftClicking()) {
                clickable = true;
            }
            if (ClientModHelper.isLeftClicking()) {
                // Fires only on the first pressed tick after a release, and only if the mouse is
                // inside the padded box.
                if (this.hovered(mouseX, mouseY) && clickable) {
                    if (clickSound != null) ClientModHelper.playSound(clickSound, 1.0f);
                    if (this.onClick != null) this.onClick.run();
                }
                // Cleared on every pressed tick, hovered or not, so a press that starts off the
                // button and slides onto it never fires.
                clickable = false;
            }
        }));
    }

    // 自定义点击音效
    public void clickSound(SoundEvent sound) {
        this.clickSound = sound;
    }

    // 定义 渐变动画 帧数
    public void setFadeTicks(float fadeTicks) {
        // A value of 0 turns the blend off: the fading fill then uses backgroundColor and skips
        // the division by fadeTicks.
        this.fadeTicks = fadeTicks;
    }

    // 动画：悬停时累加渐变进度，移开时归零
    public void tickFade() {
        // At MEANINGLESS priority it runs before the background reads fade. It stops at fadeTicks.
        renderTasks.addTask(DefaultTaskNames.FADE, new ModTask<>(DefaultTaskPriorities.MEANINGLESS, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            // Adds partialTick on every frame: with fadeTicks 10 and a partial tick of 0.5 each
            // frame, the blend is full after 20 frames.
            if (this.hovered(mouseX, mouseY) && fade < fadeTicks) {
                fade = Math.min(fade + partialTick, fadeTicks);
            } else if (!this.hovered(mouseX, mouseY)) {
                fade = 0;
            }
        }));
    }

    // 增加 自定义颜色 背景
    public void addFadingBackground(ModColor color, float intensity) {
        // Only hoverColor is stored here; the start colour comes from backgroundColor when the
        // task runs.
        this.hoverColor = color;
        renderTasks.addTask(DefaultTaskNames.BACKGROUND, new ModTask<>(DefaultTaskPriorities.BACKGROUND, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            // Draws only while hovered, so this fill adds nothing when the mouse is elsewhere.
            if (this.hovered(mouseX, mouseY)) {
                ModColor fillColor;
                if (fadeTicks == 0) fillColor = this.backgroundColor;
                else
                    fillColor = this.backgroundColor.lerp(this.hoverColor, (fade / fadeTicks) * intensity);
                guiGraphicsExtractor.fill(this.left(), this.top(), this.right(), this.bottom(), fillColor.color);
            }
        }));
    }

    public void addBackground(ModColor color) {
        // Fills the padded box on every frame, whether or not the mouse is over it.
        renderTasks.addTask(DefaultTaskNames.BACKGROUND, new ModTask<>(DefaultTaskPriorities.BACKGROUND, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            guiGraphicsExtractor.fill(this.left(), this.top(), this.right(), this.bottom(), color.color);
        }));
        // Also becomes the start colour of any hover blend.
        this.backgroundColor = color;
    }

    // 修改后的 Minecraft 原版按钮 纹理渲染实现
    public void addVanillaBackground() {
        renderTasks.addTask(DefaultTaskNames.VANILLA_BACKGROUND, new ModTask<>(DefaultTaskPriorities.VANILLA_BACKGROUND, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            // Sets height to 20 each time this task runs, overriding the height given to the
            // builder.
            this.height = 20;
            // 按钮的底层材质图
            Identifier identifier = Identifier.fromNamespaceAndPath("minecraft", "textures/gui/sprites/widget/button.png");
            renderButtonTexture(guiGraphicsExtractor, identifier);
        }));
    }

    // 原版按钮 纹理渲染实现、鼠标悬停
    public void addVanillaHoverBackground() {
        renderTasks.addTask(DefaultTaskNames.VANILLA_BACKGROUND, new ModTask<>(DefaultTaskPriorities.VANILLA_BACKGROUND, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            // Uses the highlighted sprite while the mouse is inside the padded box.
            String buttonTexName = this.hovered(mouseX, mouseY) ? "button_highlighted.png" : "button.png";
            // 悬停时使用高亮材质图
            Identifier identifier = Identifier.fromNamespaceAndPath("minecraft", "textures/gui/sprites/widget/" + buttonTexName);
            renderButtonTexture(guiGraphicsExtractor, identifier);
        }));
    }

    /**
     * Draws at the raw x and y, without alignment or padding, and fills the whole height with the
     * full v range 0 to 1.
     */
    private void renderButtonTexture(GuiGraphicsExtractor guiGraphicsExtractor, Identifier identifier) {
        // An odd width gives the extra pixel to the left half: width 51 gives a left half of 26
        // pixels and a right half of 25.
        int halfWidth = width / 2;
        int widthRemainder = width % 2;
        // 分 左右 两部分，拉伸对称渲染（材质宽度按 200 计算）
        guiGraphicsExtractor.blit(identifier, x, y, x + halfWidth + widthRemainder, y + height, 0, (halfWidth + widthRemainder) / 200f, 0, 1);
        // The right half maps u from 1 - halfWidth / 200 to 1, which is 0.875 to 1 for width 51,
        // so the sprite's right end is kept.
        guiGraphicsExtractor.blit(identifier, x + halfWidth + widthRemainder, y, x + width, y + height, 1f - halfWidth / 200f, 1, 0, 1);
    }


    public void label(ModLabel label) {
        label(label, 0, 0);
    }

    /**
     * Registers two tasks: a MEANINGLESS-priority one that moves the label onto the button each
     * frame, and a CONTENT-priority one that draws it.
     */
    public void label(ModLabel label, int offsetX, int offsetY) {
        widgets.add(label);
        renderTasks.addTask("adjustLabelCoords", new ModTask<>(DefaultTaskPriorities.MEANINGLESS, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            // Anchors the label at the button's content left, content right or x-centre, chosen by
            // the label's alignment; the label's own alignment then places its text relative to
            // that point.
            label.x = getXFromAlignmentOf(label.getMarginedWidth(), label.alignment) + offsetX;
            // Centres one font line vertically: button y 0, height 20 and lineHeight 9 give label
            // y 10 - 4 = 6.
            label.y = centerY() - ClientModHelper.font().lineHeight / 2 + offsetY;
        }));
        renderTasks.addTask("renderLabel", new ModTask<>(DefaultTaskPriorities.CONTENT, label::render));
    }

    public void icon(ModIcon icon) {
        icon(icon, 0, 0);
    }

    public void icon(ModIcon icon, int offsetX, int offsetY) {
        widgets.add(icon);
        renderTasks.addTask("adjustIconCoords", new ModTask<>(DefaultTaskPriorities.MEANINGLESS, (guiGraphicsExtractor, mouseX, mouseY, partialTick) -> {
            // Anchors horizontally in the same way as labels, chosen by the icon's own alignment.
            icon.x = getXFromAlignmentOf(icon.getMarginedWidth(), icon.alignment) + offsetX;
            // Centers the content box, and so the padded and margined boxes, rather than the font
            // line.
            icon.y = centerY() - icon.getContentHeight() / 2 + offsetY;
        }));
        renderTasks.addTask("renderIcon", new ModTask<>(DefaultTaskPriorities.CONTENT, icon::render));
    }


    /**
     * The button starts with no tasks; every drawing or click behaviour comes from a builder
     * option.
     */
    public static Builder builder(int x, int y, int width, int height) {
        return new Builder(x, y, width, height);
    }

    /**
     * Each option acts at once on the single button it wraps, and build returns that same
     * instance.
     */
    public static class Builder {
        private ModButton button;

        private Builder(int x, int y, int width, int height) {
            this.button = new ModButton(x, y, width, height);
        }

        public Builder bounds(int x, int y, int width, int height) {
            this.button.bounds(x, y, width, height);
            return this;
        }

        public Builder onClick(Runnable onClick) {
            this.button.onClick(onClick);
            return this;
        }

        public Builder clickSound(SoundEvent sound) {
            this.button.clickSound(sound);
            return this;
        }

        /**
         * Padding is set straight on the field; the tasks read it whenever they run, so the order
         * of options does not matter.
         */
        public Builder padding(int padding) {
            this.button.padding = padding;
            return this;
        }

        public Builder margin(int margin) {
            this.button.margin = margin;
            return this;
        }

        public Builder background(ModColor color) {
            this.button.addBackground(color);
            return this;
        }

        /**
         * fade is the number of partial ticks needed to reach the full blend. This option also
         * registers the fade counter task, which the blend depends on.
         */
        public Builder hover(ModColor color, float fade, float intensity) {
            this.button.setFadeTicks(fade);
            this.button.tickFade();
            this.button.addFadingBackground(color, intensity);
            return this;
        }

        public Builder withVanillaButtonTexture() {
            this.button.addVanillaBackground();
            return this;
        }

        /**
         * Registers under the same name and priority as withVanillaButtonTexture, and it draws the
         * plain sprite when the mouse is not over the button.
         */
        public Builder withVanillaButtonHighlight() {
            this.button.addVanillaHoverBackground();
            return this;
        }

        public ModButton build() {
            return this.button;
        }
    }
}
