/*
 * Keeps a background's center point as two private int coordinates, set only by the constructor.
 */
package com.lannodor.yennaiarindhaalgame;

/**
 * Position of the level background; GameScreen draws AssetLoader.trBg and trBg2 at 0,0.
 */
public class Background {

    private int centerX = 0;
    private int centerY = 0;

    public Background(int x,int y) {
        centerX = x;
        centerY = y;
    }
}
