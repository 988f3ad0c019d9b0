/*
 * Gives a positioned widget a size, padding, margin and horizontal alignment, and derives three
 * nested boxes from them: content, padded (content grown by padding on every side) and margined
 * (padded grown by margin). Alignment decides where the content box sits relative to x, while y is
 * always its top. Hit tests and the left/right/top/bottom edges use the padded box, and subclasses
 * place children with the alignment helpers.
 */
package com.dorneria.buvtackscore.client.gui.components;

import com.dorneria.buvtackscore.client.gui.Alignment;
import com.dorneria.buvtackscore.client.util.ClientModHelper;

public abstract class DimensionalModWidget extends ModWidget {
    public int width;
    public int height;
    public int padding;
    public int margin;
    public Alignment alignment;

    /**
     * Margin is left at the int default of 0. Padding starts at 0 and alignment at LEFT until a
     * builder changes them.
     */
    public DimensionalModWidget(int x, int y, int width, int height) {
        super(x, y);
        this.width = width;
        this.height = height;
        this.padding = 0;
        this.alignment = Alignment.LEFT;
    }

    /**
     * Reads the mouse position from ClientModHelper. Both edges count as inside, so x 10 with
     * width 20 and no padding matches mouse x 10 through 30.
     */
    public boolean hovered() {
        return ClientModHelper.mouseX() >= this.getPaddedX() &&
                ClientModHelper.mouseX() <= this.getPaddedX() + this.getPaddedWidth() &&
                ClientModHelper.mouseY() >= this.getPaddedY() &&
                ClientModHelper.mouseY() <= this.getPaddedY() + this.getPaddedHeight();
    }

    /**
     * The same inclusive test, but against a position passed in, as render and tick tasks have.
     */
    public boolean hovered(int mouseX, int mouseY) {
        return mouseX >= this.getPaddedX() &&
                mouseX <= this.getPaddedX() + this.getPaddedWidth() &&
                mouseY >= this.getPaddedY() &&
                mouseY <= this.getPaddedY() + this.getPaddedHeight();
    }

    public int getContentX() {
        // With x 100 and width 40, this gives 80 for CENTER, 60 for RIGHT and 100 for LEFT.
        return this.alignment == Alignment.CENTER ? x - width / 2 : (this.alignment == Alignment.RIGHT ? x - width : x);
    }

    public int getContentY() {
        return y;
    }

    /**
     * Padding pushes the box outward: content x 50 with padding 4 gives padded x 46 and a padded
     * width of width + 8.
     */
    public int getPaddedX() {
        return getContentX() - padding;
    }

    public int getPaddedY() {
        return getContentY() - padding;
    }

    /**
     * Margin stacks outside padding: content x 50, padding 4 and margin 2 give 44.
     */
    public int getMarginedX() {
        return getPaddedX() - margin;
    }

    public int getMarginedY() {
        return getPaddedY() - margin;
    }

    public int getContentWidth() {
        return this.width;
    }

    public int getContentHeight() {
        return this.height;
    }

    public int getPaddedWidth() {
        return getContentWidth() + padding * 2;
    }

    public int getPaddedHeight() {
        return getContentHeight() + padding * 2;
    }

    public int getMarginedWidth() {
        return getPaddedWidth() + margin * 2;
    }

    public int getMarginedHeight() {
        return getPaddedHeight() + margin * 2;
    }

    /**
     * Uses the raw x rather than getContentX, so it is the content centre only under LEFT
     * alignment.
     */
    public int centerX() {
        return this.x + this.width / 2;
    }

    public int centerY() {
        return this.y + this.height / 2;
    }

    /**
     * These four edges belong to the padded box, the same box that hovered tests and that fills
     * cover.
     */
    public int left() {
        return getPaddedX();
    }

    public int right() {
        return getPaddedX() + getPaddedWidth();
    }

    public int top() {
        return getPaddedY();
    }

    public int bottom() {
        return getPaddedY() + getPaddedHeight();
    }

    /**
     * These four edges belong to the content box, before padding is added.
     */
    public int contentLeft() {
        return this.getContentX();
    }

    public int contentRight() {
        return this.contentLeft() + getContentWidth();
    }

    public int contentTop() {
        return this.getContentY();
    }

    public int contentBottom() {
        return this.contentTop() + getContentHeight();
    }

    protected int getXFromAlignment(Alignment alignment) {
        return alignment == Alignment.CENTER ? centerX() : (alignment == Alignment.RIGHT ? getContentX() - getContentWidth() : getContentX());
    }

    /**
     * Places a child of the given width. A RIGHT child's x is its right edge. Example: content 60
     * to 100, child width 20 gives 100 for RIGHT and 60 for LEFT.
     */
    protected int getXFromAlignmentOf(int width, Alignment alignment) {
        return alignment == Alignment.CENTER ? centerX() : (alignment == Alignment.RIGHT ? contentRight() : contentLeft());
    }
}
