/*
 * Checks the page slide of the level strip. update moves a flagged strip until it has gone 1000
 * pixels from startX or has reached an end of the strip, and then clears the flag.
 */
package com.lannodor.yennaiarindhaalgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class LevelIconTest {

    private static void slide(LevelIcon icons) {
        // Up to 50 updates, so a slide that never stops fails the assert below.
        for (int i = 0; i < 50 && (icons.moveleft || icons.moveright); i++)
            icons.update();
        assertFalse(icons.moveleft || icons.moveright);
    }

    @Test
    public void aPageMoveStopsAfterAThousandPixels() {
        LevelIcon icons = new LevelIcon(170, 200);
        icons.moveleft = true;
        icons.startX = icons.getCenterX();
        slide(icons);
        // One page left of 170 is 170 - 1000 = -830.
        assertEquals(-830, icons.getCenterX());
        icons.moveright = true;
        icons.startX = icons.getCenterX();
        slide(icons);
        assertEquals(170, icons.getCenterX());
    }

    @Test
    public void aMoveStopsAtTheStripsEnds() {
        LevelIcon icons = new LevelIcon(170, 200);
        icons.moveright = true;
        icons.startX = 170;
        icons.update();
        assertFalse(icons.moveright);

        // -1830 is 170 less two pages; at that point a left move stops at once.
        icons.setCenterX(-1830);
        icons.moveleft = true;
        icons.startX = -1830;
        icons.update();
        assertFalse(icons.moveleft);
    }
}
