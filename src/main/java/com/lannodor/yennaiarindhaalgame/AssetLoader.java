/*
 * Loads the textures, flipped regions, animation sheets, sounds and theme music into static fields
 * that other classes read directly, and frees them in dispose. load needs a running libGDX context
 * and must run before any field is read; until then every field is null. Each texture is wrapped
 * in a TextureRegion flipped on the y axis. Frames come from AnimationSheet, which builds file
 * names from a prefix and a 1-based index. After dispose the regions share freed textures and must
 * not be drawn.
 */
package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader 
{
	/**
	 * Every texture that load creates is released again in dispose.
	 */
	public static Texture MainMenu,Levels,help,help1,arrow,mode,levelsnew,star1,star2,musicicon,soundicon,muteicon,share,out;
	public static Texture targetcontroller,bullet,targeticon,bulletloader,Bg,Bg2,font;
	public static TextureRegion trBg;
	public static TextureRegion trBg2;
	
	/**
	 * Regions only point into the textures above and hold no GPU memory of their own, so dispose
	 * frees the textures and not these.
	 */
	public static TextureRegion trMainMenu,trLevels,trhelp,trhelp1,trarrow,trarrow1,trmode,trlevelsnew,trstar1,trstar2,trmusicicon,trsoundicon,trmuteicon,trshare,trout;
	public static TextureRegion trtargetcontroller,trbullet,trtargeticon,trbulletloader;
	
	/**
	 * Frame sets for the main figure: an idle run, plus a left-facing and a right-facing shooting
	 * run.
	 */
	public static AnimationSheet animationsheet,rightshoot,leftshoot;
	
	
	public static AnimationSheet jackanimsheet,tomanimsheet,nickanimsheet,smithanimsheet,johnanimsheet,bulletanimsheet;
	
	/**
	 * Sound holds each short clip fully in memory so it can be replayed quickly, while Music
	 * streams the long theme track.
	 */
	public static Sound gunsound,introsound,bank,road,reload;
	public static Music thememusic;
	

	public static void load()
	{
		MainMenu = new Texture(Gdx.files.internal("MainMenu.png"));
		// Linear filtering smooths scaled drawing; textures loaded without setFilter, such as
		// bulletloader, out, bullet, help and font, keep libGDX's default nearest filtering.
		MainMenu.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		
		targetcontroller = new Texture(Gdx.files.internal("targetcontroller.png"));
		targetcontroller.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		targeticon = new Texture(Gdx.files.internal("targeticon.png"));
		targeticon.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		bulletloader = new Texture(Gdx.files.internal("bulletloader.png"));
		
		star1 = new Texture(Gdx.files.internal("star1.png"));
		star1.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		mode = new Texture(Gdx.files.internal("mode.png"));
		mode.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		star2 = new Texture(Gdx.files.internal("star2.png"));
		star2.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		
		musicicon = new Texture(Gdx.files.internal("musicicon.png"));
		musicicon.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		soundicon = new Texture(Gdx.files.internal("soundicon.png"));
		soundicon.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		muteicon = new Texture(Gdx.files.internal("musicoff.png"));
		muteicon.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		
		out = new Texture(Gdx.files.internal("out.png"));
		bullet = new Texture(Gdx.files.internal("bullet.png"));
		
		
		help = new Texture(Gdx.files.internal("help.png"));
		help1 = new Texture(Gdx.files.internal("help1.png"));
		share = new Texture(Gdx.files.internal("share.png"));
		share.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		Levels = new Texture(Gdx.files.internal("Levels.png"));
		Levels.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		levelsnew = new Texture(Gdx.files.internal("levelsnew.png"));
		levelsnew.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		arrow = new Texture(Gdx.files.internal("arrow.png"));
		arrow.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		
		
		font = new Texture(Gdx.files.internal("arial.png"));
		
		
		
		
		// Each region is flipped on y only, the same way as the animation frames, so all images
		// draw the same way up.
		trMainMenu= new TextureRegion(MainMenu);
		trMainMenu.flip(false, true);
		
		trLevels= new TextureRegion(Levels);
		trLevels.flip(false, true);
		
		trmode= new TextureRegion(mode);
		trmode.flip(false, true);
		
		trlevelsnew= new TextureRegion(levelsnew);
		trlevelsnew.flip(false, true);
		
		trarrow = new TextureRegion(arrow);
		trarrow.flip(false, true);
		
		// A second region over the same arrow texture, flipped on both axes, gives a mirrored
		// arrow without another file or texture.
		trarrow1 = new TextureRegion(arrow);
		trarrow1.flip(true, true);
		
		trstar1 = new TextureRegion(star1);
		trstar1.flip(false, true);
		trstar2 = new TextureRegion(star2);
		trstar2.flip(false, true);
		
		trmusicicon = new TextureRegion(musicicon);
		trmusicicon.flip(false, true);
		trsoundicon = new TextureRegion(soundicon);
		trsoundicon.flip(false, true);
		trmuteicon =  new TextureRegion(muteicon);
		trmuteicon.flip(false, true);
		
		trtargetcontroller =  new TextureRegion(targetcontroller);
		trtargetcontroller.flip(false, true);
		
		trtargeticon = new TextureRegion(targeticon);
		trtargeticon.flip(false, true);
		trbulletloader = new TextureRegion(bulletloader);
		trbulletloader.flip(false, true);
		
		trbullet = new TextureRegion(bullet);
		trbullet.flip(false, true);
		
		trhelp = new TextureRegion(help);
		trhelp.flip(false, true);
		trhelp1 = new TextureRegion(help1);
		trhelp1.flip(false, true);
		
		trshare = new TextureRegion(share);
		trshare.flip(false, true);
		
		trout = new TextureRegion(out);
		trout.flip(false, true);
		
		
		
		// Each sheet needs ImgUrl and totalimages before LoadAnimImages; prefix "ajith_" with 3
		// frames loads ajith_1.png to ajith_3.png.
		animationsheet = new AnimationSheet();
		animationsheet.ImgUrl="ajith_";
		animationsheet.totalimages=3;
		animationsheet.LoadAnimImages();
		
		leftshoot = new AnimationSheet();
		leftshoot.ImgUrl="ajithleft_";
		leftshoot.totalimages=3;
		leftshoot.LoadAnimImages();
		
		rightshoot = new AnimationSheet();
		rightshoot.ImgUrl="ajithright_";
		rightshoot.totalimages=3;
		rightshoot.LoadAnimImages();
		
		
		// The bullet sheet is the only one with 7 frames, bullet_1.png to bullet_7.png.
		bulletanimsheet = new AnimationSheet();
		bulletanimsheet.ImgUrl="bullet_";
		bulletanimsheet.totalimages=7;
		bulletanimsheet.LoadAnimImages();
		
		jackanimsheet =new AnimationSheet();
		jackanimsheet.ImgUrl="jack_";
		jackanimsheet.totalimages=3;
		jackanimsheet.LoadAnimImages();
		
        nickanimsheet =new AnimationSheet();
		nickanimsheet.ImgUrl="nick_";
		nickanimsheet.totalimages=3;
		nickanimsheet.LoadAnimImages();
		
		tomanimsheet =new AnimationSheet();
		tomanimsheet.ImgUrl="tom_";
		tomanimsheet.totalimages=3;
		tomanimsheet.LoadAnimImages();

	    smithanimsheet =new AnimationSheet();
		smithanimsheet.ImgUrl="smith_";
		smithanimsheet.totalimages=3;
		smithanimsheet.LoadAnimImages();
		
		johnanimsheet =new AnimationSheet();
		johnanimsheet.ImgUrl="john_";
		johnanimsheet.totalimages=3;
		johnanimsheet.LoadAnimImages();
		
		// Audio is read from the sound folder, while the images load from the root of the internal
		// files.
		gunsound =  Gdx.audio.newSound(Gdx.files.internal("sound/gunshot.mp3"));
		introsound =  Gdx.audio.newSound(Gdx.files.internal("sound/sathyadev.mp3"));
		bank =  Gdx.audio.newSound(Gdx.files.internal("sound/bank.mp3"));
		road =  Gdx.audio.newSound(Gdx.files.internal("sound/road.mp3"));
		reload =  Gdx.audio.newSound(Gdx.files.internal("sound/reload.mp3"));
		thememusic =  Gdx.audio.newMusic(Gdx.files.internal("sound/theme.mp3"));
	}
	
	
	/**
	 * Calling this before load throws a NullPointerException, because the fields are still null.
	 */
	public static void dispose()
	{
		MainMenu.dispose();
        bulletloader.dispose();
		
		Levels.dispose();
		arrow.dispose();
		mode.dispose();
		levelsnew.dispose();
		
		
		targetcontroller.dispose();
		targeticon.dispose();
		font.dispose();
		
		out.dispose();
		star1.dispose();
		star2.dispose();
		musicicon.dispose();
		soundicon.dispose();
		muteicon.dispose();
		share.dispose();
		help.dispose(); help1.dispose();
		bullet.dispose();
		// Each sheet frees its own frame textures, counting them with its totalimages.
		animationsheet.dispose(); leftshoot.dispose(); rightshoot.dispose();
		jackanimsheet.dispose(); tomanimsheet.dispose();nickanimsheet.dispose();smithanimsheet.dispose();johnanimsheet.dispose();bulletanimsheet.dispose();
		
		gunsound.dispose();
		introsound.dispose();
		bank.dispose();
		road.dispose();
		reload.dispose();
		thememusic.dispose();
		
		
		
	}
	
}
