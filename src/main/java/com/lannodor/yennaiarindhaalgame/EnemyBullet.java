/*
 * Moves an enemy shot along a line toward a point offset from changeX, changeY on each call, and
 * ends the game when the shot reaches the zone below that point.
 */
package com.lannodor.yennaiarindhaalgame;

public class EnemyBullet 
{
	private float centerX = 78;
	private float centerY = 288;
	
	public float initialx = 420;
	public float initialy = 440;
	
	public boolean showbullet=false;
	
	
	
	private int bulletspeed = 1000;
	
	
	public EnemyBullet()
	{
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}
	
	/**
	 * Setting the position also resets the aim origin, so later steps follow one fixed line from
	 * this point.
	 */
	public void setCenterX(float xval)
	{
		centerX=xval;
		initialx=xval;
	}
	
	
	public void setCenterY(float yval)
	{
		centerY=yval;
		initialy=yval;
	}

	

	public void gunShoot(double changeX, double changeY) {
		float angle = (float) Math.atan2(initialx - (changeX+100), initialy - (changeY+100));
		float dirx = (float) (Math.sin(angle)*Math.PI)/180*bulletspeed;
		float diry = (float) (Math.cos(angle)*Math.PI)/180*bulletspeed;
		
		showbullet=true;
		
		centerX -= dirx;
		centerY -= diry;
		

		
		System.out.println("enemy bullet shoot x "+centerX+ "y"+centerY);
		// Game over comes when x is between 150 and 300 past changeX and y is greater than 450, or
		// once y passes 720.
		if ((centerX>changeX+150&&centerX<changeX+300)||centerY>720)
		{
			if (centerY>450||centerY>720)
			{
				showbullet=false;
				System.out.println("inside enemy bullet");
				GameScreen.state = GameScreen.GameState.GameOver;
			}                   
		}
		

	}
}
