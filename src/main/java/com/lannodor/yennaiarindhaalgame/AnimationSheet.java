/*
 * Loads a numbered run of PNG frames into textures and vertically flipped regions, and frees those
 * textures later.
 */
package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationSheet 
{	
	public Texture txtarray[];
	public TextureRegion imagearray[];	
	public int totalimages=0;
	public String ImgUrl="";
	/**
	 * Set ImgUrl and totalimages first, because both arrays are sized from totalimages; prefix
	 * "jack_" with 3 loads jack_1.png to jack_3.png into indices 0 to 2.
	 */
	public void LoadAnimImages()
	{
		txtarray = new Texture[totalimages];
		imagearray=new TextureRegion[totalimages];
		    for (int i=1;i<=totalimages;i++)
		            {
				    Texture temptexture=new Texture(Gdx.files.internal(ImgUrl+i+".png"));
				    temptexture.setFilter(TextureFilter.Linear,TextureFilter.Linear);
				    TextureRegion temptr = new TextureRegion(temptexture);
				    temptr.flip(false, true);
				    txtarray[i-1] = temptexture;
				    imagearray[i-1] = temptr;				
			    }		    
	}	
	public void dispose()
	{
		// Uses totalimages as the length, so it must still equal the value used at load time.
		for (int i=0;i<totalimages;i++)
		{
			txtarray[i].dispose();
		}
	}

}
