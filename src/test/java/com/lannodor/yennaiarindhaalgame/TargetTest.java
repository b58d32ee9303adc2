/*
 * A new Target starts at (400, 200), and each move takes the current coordinate and steps it by 5,
 * keeping rtarget's x in step. A move made at x 0 or 1188, or at y 0 or 628, leaves the coordinate
 * unchanged.
 */
package com.lannodor.yennaiarindhaalgame;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TargetTest {

    @Test
    public void eachMoveStepsFiveAndStopsAtItsBound() {
        Target target = new Target();
        target.moveTargetRight(target.getCenterX());
        assertEquals(405, target.getCenterX());
        assertEquals(405, target.rtarget.x, 0);
        target.moveTargetDown(target.getCenterY());
        assertEquals(205, target.getCenterY());

        target.setCenterX(0);
        target.moveTargetLeft(target.getCenterX());
        assertEquals(0, target.getCenterX());
        target.setCenterX(1188);
        target.moveTargetRight(target.getCenterX());
        assertEquals(1188, target.getCenterX());
        target.setCenterY(0);
        target.moveTargetUp(target.getCenterY());
        assertEquals(0, target.getCenterY());
        target.setCenterY(628);
        target.moveTargetDown(target.getCenterY());
        assertEquals(628, target.getCenterY());
    }
}
