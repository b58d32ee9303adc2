/*
 * Holds the horizontal offset of the level strip and slides it 100 units on each update() while
 * moveleft or moveright is set. A caller sets a flag and startX, and update() clears the flag once
 * the strip has moved 970 or more from startX or has reached minX or maxX.
 */
package com.lannodor.yennaiarindhaalgame;

public class LevelIcon {


    private int centerX = 0;
    private int centerY = 0;
    public boolean moveleft=false;
    public boolean moveright=false;

    public int startX=0;


    private int maxX=170;
    private int minX=-1816;

    public LevelIcon(int x,int y) {
        centerX = x;
        centerY = y;

    }

    public void update()
    {
        if(moveleft)
        {
            centerX-=100;
        }
        if(moveright)
        {
            centerX+=100;
        }
        // Checked after the step: from startX 170, nine left steps reach -730 (a gap of 900), and
        // the tenth reaches -830 (a gap of 1000), which clears moveleft.
        if(centerX<=minX || Math.abs(startX-centerX)>=970)
        {
            moveleft=false;
        }
        if(centerX>=maxX || Math.abs(startX- centerX)>=970)
        {
            moveright=false;
        }
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {

        return centerY;
    }

    public void setCenterX(int x) {
        centerX = x;
    }

    public void setCenterY(int y) {
        centerY = y;
    }
}
