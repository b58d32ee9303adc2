/*
 * Steps the player's bullet from a gun point toward a target box on each gunShoot call. It hides
 * the bullet and returns it to the gun point on a hit or once it leaves the screen. rbullet
 * mirrors the position for Enemy's overlap tests.
 */
package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.math.Rectangle;

public class Bullet {
	private float centerX = 406;
	private float centerY = 436;
	
	private float initialx = 406;
	private float initialy = 436;
	
	public boolean showbullet=false;
	
	private int bulletspeed = 1000;
	
	
	public int centerpointx=30;
	public int centerpointy=40;
	public int size = 10;
	
	public Rectangle rbullet;
	

	
	public Bullet()
	{
		rbullet = new Rectangle();
		
		leftshoot=false;
		rightshoot = false;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}
	
	public void setCenterX(float xval)
	{
		centerX=xval;
	
	}
	
	
	public void setCenterY(float yval)
	{
		centerY=yval;
	
	}

    public boolean leftshoot,rightshoot;
    
	public void setsize(int sizeval)
	{
		size = sizeval;
	}
	
	public void gunShoot(double changeX,double changeY,Enemy enemy)
	{
		// The x difference is passed to atan2 first, so the angle is measured from the y axis; a
		// target at changeX 378, changeY 0 with the gun at 406,436 gives angle 0, so the bullet
		// climbs about 17.45 per call.
		float angle = (float) Math.atan2(initialx - (changeX+28),initialy- (changeY+28));
		float dirx = (float) (Math.sin(angle)*Math.PI)/180*bulletspeed;
		float diry = (float) (Math.cos(angle)*Math.PI)/180*bulletspeed;
		System.out.println("bullet shoot "+angle +changeX+" y "+changeY+" "+dirx+" "+diry);
		size=10;
		centerX -= dirx;
		centerY -= diry;
		
		// hit when the bullet is inside the 56x28 target box
		if (centerX>changeX && (centerX<changeX+56))
		{
			if (centerY>changeY && (centerY<changeY+28))
			{
				showbullet=false;
				enemy.checkOut();
				setCenterX(initialx);            
	            setCenterY(initialy);
			}
			
		}
		else
		{
			if (centerX<0 || centerX>1280 || centerY>720)
			{
				System.out.println("enemy shooted------------");
				showbullet=false;
				setCenterX(initialx);            
	            setCenterY(initialy);
			}
		}
		
		rbullet.set(centerX, centerY, 42, 42);
	}
	
	public void setInitialXY(float xval)
	{
        // Shots whose x is in the left half of a 1280-wide screen start at 406, the others at 880.
        if (xval<640)
        {
        	initialx = 406;
        	initialy = 436;
        	setCenterX(initialx);
			setCenterY(initialy);
        }        
        else
        {
        	initialx = 880;
        	initialy = 436;
        	setCenterX(initialx);
			setCenterY(initialy);
        }			
	}
	
}
