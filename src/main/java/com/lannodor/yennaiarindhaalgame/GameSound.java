/*
 * Holds the game's audio switches in a lazily created singleton. The effects flag gates the gun,
 * reload and intro sounds, while theme music is started and stopped directly. A tap on the music
 * or sound icon flips the matching state, and drawMusicSoundIcon lays a mute mark over each icon
 * that is off, using the same positions as the tap regions.
 */
package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class GameSound {
	
    /**
     * Cleared by the sound icon; theme music does not check it.
     */
    public  boolean canplaysound = true;
    private boolean musicofficon = false;
    private boolean soundofficon = false;
    
	private static GameSound _Instance;
	
	public static GameSound getInstance(){
		
		if(_Instance == null)
			_Instance = new GameSound();
		
		return _Instance;
	}
	
	public void playgunsound() {
		
		if(canplaysound)
		    AssetLoader.gunsound.play(0.5f);
		
	}

	public void stopgunsound() {
		
		AssetLoader.gunsound.stop();
		
	}
	
	/**
	 * Levels 0, 1 and 2 each have their own intro sound; any other number plays nothing.
	 */
	public void playintrosound(int no) {
		
		if(canplaysound){
		    if(no == 2)
		    	AssetLoader.road.play();
		    if(no == 1)
		    	AssetLoader.bank.play(1.0f);
		    if(no == 0)
			    AssetLoader.introsound.play();
		}
		
	}

	/**
	 * Stops all three intro sounds, whichever one was played.
	 */
	public void stopintrosound() {
		
		AssetLoader.introsound.stop();
		AssetLoader.bank.stop();
		AssetLoader.road.stop();
		
	}
	
	public void playreloadsound() {
		
		if(canplaysound)
		    AssetLoader.reload.play();
		
	}

	public void stopreloadsound() {
		
		AssetLoader.reload.stop();
		
	}
	
	public void playthememusic() {
		
		 AssetLoader.thememusic.play();
		
	}

	public void stopthememusic() {
		
		AssetLoader.thememusic.stop();
		
	}
	
	public void stopAllSound() {
		
		stopthememusic();
		
	}
	
	public void playAllSound() {
		
		playthememusic();
		
	}
	
	public void drawMusicSoundIcon(SpriteBatch batch) {
		
		batch.draw(AssetLoader.trmusicicon,1210,660);
        batch.draw(AssetLoader.trsoundicon,1150,660);
       
        if(musicofficon)
            batch.draw(AssetLoader.trmuteicon,1220,670);
        
        if(soundofficon)
            batch.draw(AssetLoader.trmuteicon,1160,670);
        
    }
	
	/**
	 * The music icon region switches the theme music on or off, and the sound icon region switches
	 * canplaysound; both match the icon positions drawn by drawMusicSoundIcon.
	 */
	public void soundmusicclick(Vector3 touch) {
		
		if(inBounds((int)touch.x,(int)touch.y,1210,660,48,58)){

 	       	 if(musicofficon){
 	       		 musicofficon = false;
 	       		
 	       		playAllSound(); 
 	       		 
 	       	 } else{
 	       		 musicofficon = true;
 	       		 
 	       		stopAllSound(); 

 	       		 
 	       	 }
        }
		
		 if(inBounds((int)touch.x,(int)touch.y,1150,660,48,58)){
	          
			 if(soundofficon)
	       	 {
	       		 soundofficon = false;
	       		 canplaysound = true;
	       	 }else{
	       		 soundofficon = true;
	       		canplaysound = false;
	  
	       	 }   
	     }
		
	}

	/**
	 * Strict interior test that trims one pixel from the far edges, so a tap exactly on a region's
	 * border does not count.
	 */
	private boolean inBounds(int screenX, int screenY,int x,int y,int width, int height) {
			
	    return screenX > (x) && screenX < (x+width - 1) && screenY > (y) && screenY < ((y+height) - 1);
	     
	}
}
