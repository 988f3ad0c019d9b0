package com.dorneria.buvtackscore.client.graphics;

/**
 * A 32-bit ARGB color with alpha in the top byte.
 */
public class ModColor {
    public final int color;

    public ModColor(int color) {
        this.color = color;
    }

    /**
     * Moves alpha, red, green and blue each linearly from this color toward to by t.
     */
    public ModColor lerp(ModColor to, float t) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (this.color >>> shift) & 0xFF;
            int target = (to.color >>> shift) & 0xFF;
            result |= (Math.round(from + (target - from) * t) & 0xFF) << shift;
        }
        return new ModColor(result);
    }
}
