/*
 * Named colours as packed ARGB ints, with alpha in the top byte, wrapped in ModColor for GUI
 * fills, outlines and text.
 */
package com.dorneria.buvtackscore.client.graphics;

public class ModColors {
    /**
     * The top byte of 0xFFFFFF is zero, so this is white with zero alpha and draws as fully
     * see-through.
     */
    public static final ModColor TRANSPARENT = new ModColor(0xFFFFFF);
    /**
     * Black at alpha 0x55, a partial overlay that darkens whatever is below it.
     */
    public static final ModColor EXTRA_ALPHA = new ModColor(0x55000000);
    public static final ModColor DARK = new ModColor(0xFF202020);
    public static final ModColor DARKER = new ModColor(0xFF101010);
    public static final ModColor DARKEST = new ModColor(0xFF080808);
    public static final ModColor WHITE = new ModColor(0xFFFFFFFF);
    /**
     * Alpha 0x55, so this blue tint lets what is below show through.
     */
    public static final ModColor NEUTRAL = new ModColor(0x55005EF5);
    public static final ModColor GOLD = new ModColor(0xFFFFD20A);
    /**
     * Alpha 0x66, a half-see-through gray.
     */
    public static final ModColor TRANSPARENT_GRAY = new ModColor(0x66777777);
    /**
     * The VANILLA_ entries match Minecraft's sixteen chat formatting colours, all fully opaque;
     * VANILLA_WHITE has the same value as WHITE.
     */
    public static final ModColor VANILLA_BLACK = new ModColor(0xFF000000);
    public static final ModColor VANILLA_DARK_BLUE = new ModColor(0xFF0000AA);
    public static final ModColor VANILLA_DARK_GREEN = new ModColor(0xFF00AA00);
    public static final ModColor VANILLA_DARK_AQUA = new ModColor(0xFF00AAAA);
    public static final ModColor VANILLA_DARK_RED = new ModColor(0xFFAA0000);
    public static final ModColor VANILLA_DARK_PURPLE = new ModColor(0xFFAA00AA);
    public static final ModColor VANILLA_GOLD = new ModColor(0xFFFFAA00);
    public static final ModColor VANILLA_GRAY = new ModColor(0xFFAAAAAA);
    public static final ModColor VANILLA_DARK_GRAY = new ModColor(0xFF555555);
    public static final ModColor VANILLA_BLUE = new ModColor(0xFF5555FF);
    public static final ModColor VANILLA_GREEN = new ModColor(0xFF55FF55);
    public static final ModColor VANILLA_AQUA = new ModColor(0xFF55FFFF);
    public static final ModColor VANILLA_RED = new ModColor(0xFFFF5555);
    public static final ModColor VANILLA_LIGHT_PURPLE = new ModColor(0xFFFF55FF);
    public static final ModColor VANILLA_YELLOW = new ModColor(0xFFFFFF55);
    public static final ModColor VANILLA_WHITE = new ModColor(0xFFFFFFFF);
}
