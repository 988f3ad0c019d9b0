/*
 * Checks lerp one byte at a time. Halfway from 0x10204080 to 0x90A0C000, each channel lands
 * midway, for example 0x10 to 0x90 gives 0x50 and 0x80 to 0x00 gives 0x40; t of 0 or 1 returns an
 * endpoint unchanged.
 */
package com.dorneria.buvtackscore.client.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ModColorTest {
    @Test
    void lerpMovesEachChannelByT() {
        ModColor from = new ModColor(0x10204080);
        ModColor to = new ModColor(0x90A0C000);
        assertEquals(0x50608040, from.lerp(to, 0.5f).color);
        assertEquals(from.color, from.lerp(to, 0f).color);
        assertEquals(to.color, from.lerp(to, 1f).color);
    }
}
