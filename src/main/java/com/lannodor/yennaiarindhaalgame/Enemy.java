/*
 * Holds one enemy's position, scaled head and body hit boxes and state flags. update latches out
 * when a bullet overlaps, and checkOut turns that into a one-time removal and a score gain.
 */
package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

public class Enemy 
{	
	private int centerX = 40;
	private int centerY = 260;
		
	private int speed = 10;
	
	public boolean out=false;
	
	public boolean drawoutimg = false;
	
	public boolean visible= true;
	
	public Rectangle rbody,rhead;
	
	public String name="";
	public int no=0;
	
	public int width,height;
	
	
	public Enemy(int xval,int yval,int width,int height,String name,int no)
	{
		centerX=xval;
		centerY=yval;
		this.width = width;
		this.height = height;
		this.name = name;
		this.no = no;
		// Hit boxes scale from a 305 by 575 reference size: width 61 gives Scalex 0.2 and a body
		// 36 wide.
		float Scalex = this.width /305f;
	    float Scaley = this.height /575f;  
	    
		rbody = new Rectangle();
		rhead = new Rectangle();
		
		rbody.set(centerX, centerY, 180*Scalex, 240*Scaley);
		rhead.set(centerX, centerY, 80*Scalex, 90*Scaley);
	}
	
	
	public void update(Rectangle bullet)
	{
		
        // A head overlap counts at any time; a body overlap counts only while
        // GameScreen.bullet.showbullet is true.
        if (Intersector.overlaps(bullet, rhead)||(Intersector.overlaps(bullet, rbody)&&GameScreen.bullet.showbullet))
        {                            
            if (!out)
            {
            	System.out.println("intersected");
             	out=true;
            }
            
        }		
	}
	
	public void checkOut()
	{
       // visible turns false on the first success, so each enemy adds 100 to the score only once.
       if (this.visible)
       {
		  if (out)		
		  {
			drawoutimg=true;
			visible=false;
			GameScreen.score=GameScreen.score+100;
		  }
		 
       }
	}
	
	public int getCenterX() 
	{
		return centerX;
	}

	
	public int getCenterY() {
		return centerY;
	}
	
	public void setCenterX(int xval)
	{
		centerX=xval;
	
	}
	
	
	public void setCenterY(int yval)
	{
		centerY=yval;
	
	}

}
