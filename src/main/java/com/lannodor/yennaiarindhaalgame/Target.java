package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.math.Rectangle;

/**
 * Crosshair position with a 40 x 56 hit box rtarget that each setter keeps in step. Each move sets
 * the coordinate to the given base plus or minus speed (5), but only while the current centre is
 * inside x 0 to 1188 and y 0 to 628.
 */
public class Target {
    private int centerX = 400;
    private int centerY = 200;
    private int speed=5;
    public Rectangle rtarget=new Rectangle();
    public Target()
    {

    }
    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public void setCenterX(int x) {
        centerX = x;
        setrect();
    }

    public void setCenterY(int y) {
        centerY = y;
        setrect();
    }

    private void setrect()
    {
        rtarget.set(centerX,centerY,40,56);
    }

    public void moveTargetLeft(int x) {
        if(centerX>0) {
            // The guard tests the current centerX, but the new value comes from x, so
            // moveTargetLeft(400) gives 395.
            setCenterX(x - speed);
        }
    }

    public void moveTargetRight(int x) {
        if(centerX<1188) {
            setCenterX(speed + x);
        }
    }

    public void moveTargetUp(int y) {
        if(centerY>0) {
            setCenterY(y - speed);
        }

    }

    public void moveTargetDown(int y) {
        if(centerY<628)
        {
            setCenterY(speed + y);
        }
    }


}
