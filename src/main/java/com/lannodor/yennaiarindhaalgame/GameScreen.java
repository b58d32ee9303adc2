/*
 * Runs one level of a shooting game as a libGDX screen that also handles its own input. The
 * constructor loads enemies from the level JSON. Each render call first advances the state machine
 * (Ready, Running, Paused, GameOver) in update() and then draws it in paint() between one batch
 * begin and end. Touch points are unprojected to world coordinates: touchDown starts crosshair
 * movement from the on-screen pad, and touchUp fires, reloads, toggles sound, or handles the pause
 * and game-over panels. Many fields are static and outlive this instance; the constructor resets
 * score and timers but not highscore, level1score or mode.
 */
package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayList;
import java.util.Collections;

public class GameScreen implements Screen, InputProcessor {
	   
	 @SuppressWarnings("unused")
	 private String xy;
	 private MainScreen game;
	 /**
	  * Shared across instances; update, paint and the touch handlers all branch on it, and this
	  * class only moves it Ready to Running, Running to Paused and back, and Running to GameOver.
	  */
	 public static GameState state = GameState.Ready;
	 private BitmapFont font;
	 private int bulletcount;
	 public static Target target;
	 private Background bg;
	 public static Bullet bullet;
	 private boolean moveTargetLeft,moveTargetUp,moveTargetRight,moveTargetDown;
	 private Enemy enemy;
	 private Animation walkAnimation,leftAnimation,rightAnimation,bulletanimation;
	 private Animation jackAnimation,johnAnimation,nickAnimation,tomAnimation,smithAnimation;
	 /**
	  * Shuffled once after loading, so list order differs per play, and with it which enemy shoots
	  * first and which overlapping enemy setCurrentEnemy picks.
	  */
	 private ArrayList<Enemy> enemylist = new ArrayList<Enemy>();
	 /**
	  * Index of the enemy under the crosshair, used by the player's bullet and the out marker; it
	  * keeps its old value when the crosshair overlaps no live enemy.
	  */
	 public  int currentenemy = 0;
	 /**
	  * Frame counter that runs 1..99 and wraps to 0 at 100; each wrap adds one to minutes.
	  */
	 public static int addtime;
	 /**
	  * shootingenemy indexes the enemy whose turn it is to fire; enemytime is how many addtime
	  * wraps pass between turns.
	  */
	 private int shootingenemy = 0,enemytime; 
	 /**
	  * levelcompleted becomes true once score reaches 100 per enemy; it selects the congratulation
	  * text and the request for the next level.
	  */
	 private boolean shoothero = false,levelcompleted;
	 /**
	  * stateTime is seconds since construction and keys the hero animations; enemyframe is 0 or 1
	  * and selects the waiting shooter's pose.
	  */
	 private float stateTime,enemyframe = 0; 
	 public static int score = 0;
	 public static int highscore;
	 /**
	  * Set by the first game-over draw; it limits updateGameOver's work to frames before that draw
	  * and enables the game-over buttons only once the panel is visible.
	  */
	 private boolean gameoverbgshown = false;
	 private EnemyBullet enemybullet;
	 public static JsonValue json;
	 /**
	  * Shots fired since the last reload, from 0 to 6; it is both the ammo limit and the key frame
	  * of the magazine graphic.
	  */
	 private float bulletframe = 0;
	 public static int level1score = 0;
	 public static int seconds = 0;
	 public static int minutes = 0;
	 public static String mode = "";
	 
	 
	enum GameState {
		Ready,Running,Paused,GameOver
	}

	public GameScreen(MainScreen game) {
		
		this.game = game;	
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		score = 0;
		addtime = 0;
		seconds = 0;
		minutes = 0;
		levelcompleted = false;
		
		// The final true argument of the BitmapFont constructor flips the glyphs vertically.
		AssetLoader.font.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		font = new BitmapFont(Gdx.files.internal("arial.fnt"), new TextureRegion(AssetLoader.font),true);
		
		// Displays under 480 pixels in either dimension get double-size text.
		if ( Gdx.graphics.getWidth() >= 480 && Gdx.graphics.getHeight() >= 480) {
			font.setScale(1f,1f);
		} else {
			font.setScale(2f,2f);
		}
		
	    font.setColor(Color.BLACK);
	    
	    bg = new Background(0, 0);
	    target = new Target();
	    bullet = new Bullet();
	    
	    enemybullet = new EnemyBullet();
	      
	    createEnemies(game.leveljson);
	    
	    // Harder modes shorten the gap between enemy turns, e.g. difficult gives a turn every 3 ×
	    // 100 frames and easy every 5 × 100.
	    if(mode.equals("difficult"))
	    	enemytime = 3;
	    else if(mode.equals("medium"))
	    	enemytime = 4;
	    else if(mode.equals("easy"))
	    	enemytime = 5;
	   
	    // The walk, magazine and enemy animations use one-second frames, so float keys such as
	    // enemyframe or bulletframe select a frame index directly.
	    walkAnimation = new Animation(1f, AssetLoader.animationsheet.imagearray);	
	    leftAnimation = new Animation(0.25f, AssetLoader.leftshoot.imagearray);
	    rightAnimation = new Animation(0.25f, AssetLoader.rightshoot.imagearray);
	    bulletanimation = new Animation(1f, AssetLoader.bulletanimsheet.imagearray);
	    
	    
	    jackAnimation = new Animation(1f, AssetLoader.jackanimsheet.imagearray);
	    johnAnimation = new Animation(1f, AssetLoader.johnanimsheet.imagearray);
	    nickAnimation = new Animation(1f, AssetLoader.nickanimsheet.imagearray);
	    tomAnimation = new Animation(1f, AssetLoader.tomanimsheet.imagearray);
	    smithAnimation = new Animation(1f, AssetLoader.smithanimsheet.imagearray);
	    
	    
	    GameSound.getInstance().playintrosound(game.levelno);
	    
	    
		stateTime = 0f;
		state = GameState.Ready; 
	}
	
	/**
	 * Reads element 1 of the level JSON as an array of enemy records with name, x, y, width,
	 * height and no, then shuffles the resulting list.
	 */
	private void createEnemies(JsonValue leveljson) {
		
		 for(int i=0 ; i < leveljson.get(1).size ; i++){
			JsonValue tempjson = leveljson.get(1).get(i);
			String tempstr = tempjson.getString("name");			
			enemy = new Enemy(tempjson.getInt("x"),tempjson.getInt("y"),tempjson.getInt("width"),tempjson.getInt("height"),tempstr,tempjson.getInt("no"));
			enemylist.add(enemy);				 
		 }
		 
		 Collections.shuffle(enemylist);
	}
	
	/**
	 * Draws the enemy at shootingenemy, using its animated frame while it waits and the frame at
	 * key 2 once it is firing at the hero.
	 */
	private void drawShootingEnemy(){
		
		TextureRegion trvillian;
		
		if(shoothero)
			trvillian = getTexture(enemylist.get(shootingenemy).name,false,true);
		else
			trvillian = getTexture(enemylist.get(shootingenemy).name,true,false);

		if(enemylist.get(shootingenemy).visible)
			game.batch.draw(trvillian,enemylist.get(shootingenemy).getCenterX(),enemylist.get(shootingenemy).getCenterY(),enemylist.get(shootingenemy).width,enemylist.get(shootingenemy).height);
	
	}
	
	/**
	 * Enemies are drawn in two layers split by no. The shooting enemy is left out of the per-enemy
	 * draw and is drawn through drawShootingEnemy during the pass that matches its own no, so it
	 * appears in the right layer in its shooting pose.
	 */
	private void drawEnemies(){
		
		 for(int i=0 ; i < enemylist.size() ; i++){
			 if(enemylist.get(i).no >= 1){
				 TextureRegion trvillian = getTexture(enemylist.get(i).name,false,false);
				 
					if(shootingenemy != i && enemylist.get(i).visible)
						 game.batch.draw(trvillian,enemylist.get(i).getCenterX(),enemylist.get(i).getCenterY(),enemylist.get(i).width,enemylist.get(i).height);
					
					if(enemylist.get(shootingenemy).no > 0)
						drawShootingEnemy();
			 }		 
		 }
		
		 // Enemies with no >= 1 are drawn behind the background, the rest in front of it
		 game.batch.draw(AssetLoader.trBg,0,0);
		 
		 for(int i=0 ; i < enemylist.size() ; i++){
			 if(enemylist.get(i).no <= 0){
				 TextureRegion trvillian = getTexture(enemylist.get(i).name,false,false);
				 
					if(shootingenemy != i && enemylist.get(i).visible)
						 game.batch.draw(trvillian,enemylist.get(i).getCenterX(),enemylist.get(i).getCenterY(),enemylist.get(i).width,enemylist.get(i).height);
					
					if(enemylist.get(shootingenemy).no < 1)
						drawShootingEnemy();
			 }		 
		 }
	}
	
	/**
	 * Returns a frame of the named enemy's animation: the frame at enemyframe when anim is set,
	 * key 2 when out is set, otherwise key 0. An unknown name yields null.
	 */
	private TextureRegion getTexture(String name,boolean anim,boolean out){
		
		TextureRegion txt = null;
		
		if(name.equals("jack")){
			
		    if(anim)
		    	txt = jackAnimation.getKeyFrame(enemyframe);
		    else if(out)
		    	txt = jackAnimation.getKeyFrame(2f);
		    else
		    	txt = jackAnimation.getKeyFrame(0f);
		    
		    
		}else if(name.equals("john")){

		    if(anim)
		    	txt = johnAnimation.getKeyFrame(enemyframe);
		    else if(out)
		    	txt = johnAnimation.getKeyFrame(2f);
		    else
		    	txt = johnAnimation.getKeyFrame(0f);
		}else if(name.equals("tom")){

		    if(anim)
		    	txt = tomAnimation.getKeyFrame(enemyframe);
		    else if(out)
		    	txt = tomAnimation.getKeyFrame(2f);
		    else
		    	txt = tomAnimation.getKeyFrame(0f);
		}else if(name.equals("nick")){
	
		    if(anim)
		    	txt = nickAnimation.getKeyFrame(enemyframe);
		    else if(out)
		    	txt = nickAnimation.getKeyFrame(2f);
		    else
		    	txt = nickAnimation.getKeyFrame(0f);
		}else if(name.equals("smith")){

		    if(anim)
		    	txt = smithAnimation.getKeyFrame(enemyframe);
		    else if(out)
		    	txt = smithAnimation.getKeyFrame(2f);
		    else
		    	txt = smithAnimation.getKeyFrame(0f);
		}
		
		return txt;
		
	}
	@Override
	public boolean keyDown(int keycode) {

		// Back works as a pause request; setCatchBackKey in the constructor keeps the system from
		// handling the key itself.
		if(keycode == Input.Keys.BACK) {
			pause();
		}

		if(keycode == Input.Keys.DPAD_LEFT){
			System.out.println("camera zoom");
		}
		
	
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		
		return false;
	}

	@Override
	public boolean keyTyped(char character) {

		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
	
		// Screen pixels are unprojected through the game camera so that every hit region is tested
		// in world coordinates.
		Vector3 touchPos = new Vector3();
		touchPos.set(screenX, screenY, 0);
		game.camera.unproject(touchPos);	
		
		if(state == GameState.Running)
			updatedownevent(touchPos);
		 
		
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        
		 Vector3 touchPos = new Vector3();
		 touchPos.set(screenX, screenY, 0);
		 game.camera.unproject(touchPos);
	     
		 if(state == GameState.Running){
			 updateRunningEvent(touchPos);
			     
		     xy = "x " + touchPos.x + " y " + touchPos.y ;
		 }

		 // Checked after the Running branch, so a tap that resumes the game in updatePaused is not
		 // also treated as a shot.
		 if(state == GameState.Paused)
			 updatePaused(touchPos);
		 
		 if(state == GameState.GameOver)
			 updateGameOverEvent(touchPos);
		 
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		Vector3 touchPos = new Vector3();
		touchPos.set(screenX, screenY, 0);
		game.camera.unproject(touchPos);		
	
		if(state == GameState.Running)
			updatedraggedevent(touchPos);
		
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		
		return false;
	}
	
    /**
     * Strict interior test that also trims one pixel from the far edges: with x=50 and width=65,
     * only 51..113 pass.
     */
    private boolean inBounds(int screenX, int screenY,int x,int y,int width, int height) {
		
    	return screenX > (x) && screenX < (x+width - 1) && screenY > (y) && screenY < ((y+height) - 1);
	}
    
    /**
     * Runs once per frame while Running. It advances the tick counters, lets the enemy take its
     * turn, and moves the crosshair while a pad flag is held, re-picking the current enemy after
     * each step and keeping an idle bullet at the crosshair. It then moves the player's bullet
     * toward the current enemy and checks for completion.
     */
    private void updateRunning(){
    	addtime++;
    	
    	// 100 frames make one tick of minutes, which setShootingEnemy compares with enemytime.
    	if(addtime == 100){
    		addtime = 0;
    		minutes++;
    	}
    	
    	setShootingEnemy();
    	setEnemyFrame();
    	
		if(moveTargetLeft){
    		target.moveTargetLeft(target.getCenterX());
    		if(!bullet.showbullet)
    			bullet.setInitialXY(target.getCenterX());
    	    setCurrentEnemy();

    	}
		
		if(moveTargetRight){
    		target.moveTargetRight(target.getCenterX());
    		if(!bullet.showbullet)
    			bullet.setInitialXY(target.getCenterX());
    	    setCurrentEnemy();

    	}
		
		if(moveTargetUp){
			 target.moveTargetUp(target.getCenterY());
			 setCurrentEnemy();

		}
		
		if(moveTargetDown){
    		 target.moveTargetDown(target.getCenterY());
    		 setCurrentEnemy();

    	}
		
		if(bullet.showbullet)
			bullet.gunShoot(target.getCenterX(),target.getCenterY(),enemylist.get(currentenemy));
		else{
			// With no bullet in flight the hero returns to the idle frame in drawRunningUi.
			bullet.rightshoot = false;
			bullet.leftshoot = false;
		}
		
		setCongrats();
    }
    
    /**
     * The level is complete when score equals exactly 100 per enemy record (e.g. 6 enemies need
     * 600). The result is stored as 3, 2 or 1 by mode, and the state moves to GameOver.
     */
    private void setCongrats() {
		
    	int size = game.leveljson.get(1).size;
    	
    	if((size * 100) == score){
    		levelcompleted = true;
    	}
    	
    	
    	if(levelcompleted){
    		
    		if(mode.equals("difficult"))
    			setlevelscore(3);
    		else if(mode.equals("medium"))
    			setlevelscore(2);
    		else
    			setlevelscore(1);
    	}
    	
		
    	if(levelcompleted){
    		state = GameState.GameOver;
		}		
	}
    
    private void setlevelscore(int num) {
		
    	level1score = num;
    	
	}
    
    private void setShootingEnemy(){
    	
    	 // Every enemytime ticks the shooter takes its turn. A live shooter starts firing at the
    	 // hero and keeps firing, because this class never clears shoothero; one already out is
    	 // skipped to the next index. The tick count restarts either way.
    	 if(minutes == enemytime){
    		 enemybullet.showbullet = true;
    		 enemybullet.setCenterX(enemylist.get(shootingenemy).getCenterX());
    		 enemybullet.setCenterY(enemylist.get(shootingenemy).getCenterY());
    		 
    		 if(!enemylist.get(shootingenemy).out){
    			 shoothero = true;
    		 
	         	GameSound.getInstance().playgunsound();
    		 }
    		 else{
    			 enemybullet.showbullet = false;
    			 changeShootingEnemy();
    		 }
    		 
    		 minutes = 0;
    		 
    		 System.out.println("shooting enemy" + shootingenemy + " " + shoothero);
    	 }
    	 
    	 if(shoothero)
    		 enemyGunShoot();
    		 
    }
    
    /**
     * Advances to the next enemy but stops at the last index, so that enemy keeps every later
     * turn.
     */
    private void changeShootingEnemy(){
    	
    	if(shootingenemy < game.leveljson.get(1).size - 1)
    		shootingenemy++;
    	
    }
    
    /**
     * The enemy bullet always heads to the fixed point 530,530.
     */
    private void enemyGunShoot() {
		
    	enemybullet.gunShoot(530,530);
	}

	/**
	 * Because addtime cycles through 1..99 and then 0, the pose is 0 for ticks 0..49 and 1 for
	 * ticks 50..99.
	 */
	private void setEnemyFrame(){
    	
    	if(addtime == 50)
    		enemyframe = 1f;
    	else if(addtime == 0)
    		enemyframe = 0f;
    }
    
    /**
     * Picks the first enemy in list order that is not out and whose head or body rectangle
     * overlaps the crosshair; with no match, currentenemy is left unchanged.
     */
    private void setCurrentEnemy(){
    	
    	 for(int i=0 ; i < enemylist.size() ; i++){
			
    		 if((Intersector.overlaps(enemylist.get(i).rhead, target.rtarget) || Intersector.overlaps(enemylist.get(i).rbody, target.rtarget)) && !enemylist.get(i).out){
    			 currentenemy = i;
    			 break;
    		 }
    	 }
    	 
    	 System.out.println("current" + currentenemy + " " + enemylist.size());
    		 
    }
    
    /**
     * Separate ifs rather than else-if, so a state entered here (Ready to Running, or Running to
     * GameOver) is also processed in the same frame.
     */
    private void update() {
		
    	if(state == GameState.Ready)
    		updateReady();
    
		if(state == GameState.Running)
			updateRunning();

		if(state == GameState.GameOver)
			updateGameOver();
	}
	
    
	/**
	 * Runs each frame until drawGameOverUi sets gameoverbgshown. Since render updates before it
	 * paints, that is only the frame in which GameOver began, so the next-level request and the
	 * music stop happen once.
	 */
	private void updateGameOver() {
	
		if(!gameoverbgshown){
			
			if(levelcompleted){
				game.ar.calljson(true,game.levelno + 1);
			}
			
			GameSound.getInstance().stopthememusic();
		}
    	
	}

	/**
	 * With one-second frames, the intro lasts as many seconds as walkAnimation has frames, e.g. 4
	 * frames give 4 seconds.
	 */
	private void updateReady() {

        if (walkAnimation.isAnimationFinished(stateTime)){
            state = GameState.Running;
        }
		
	}
    
	 /**
	  * A tap on the fire region counts a shot when ammo remains and no bullet is in flight. It
	  * marks the current enemy with the crosshair rectangle and picks the left hero animation when
	  * the crosshair x is below 640, otherwise the right one.
	  */
	 private void updateRunningEvent(Vector3 touch) {
		 
		 GameSound tempgsound = GameSound.getInstance();
		 tempgsound.soundmusicclick(touch);

		 if(inBounds((int)touch.x,(int)touch.y,1022,450,210,210) && bulletframe < 6 && !bullet.showbullet){
			 bulletframe = bulletframe + 1;
			 bulletcount++;
			 bullet.showbullet = true;
			 enemylist.get(currentenemy).update(target.rtarget);
		     
			 if(target.getCenterX() < 640)
				 bullet.leftshoot = true;
			
			 else
				 bullet.rightshoot = true;
		     
			 tempgsound.playgunsound();
		 }
		 
		 // The reload region sits where trbulletloader is drawn; it works at any time and restores
		 // all 6 shots.
		 if(inBounds((int)touch.x,(int)touch.y,1150,370,40,48)){
		     bulletframe = 0;
		     tempgsound.playreloadsound();
		 }
		 
		 // Clearing every move flag on release means the crosshair moves only between touchDown
		 // and touchUp.
		 moveTargetLeft = false;
		 moveTargetUp = false;
		 moveTargetRight = false;
		 moveTargetDown = false;
	 }
	 
	/**
	 * Each pad region, all inside the controller drawn at 0,400 and 300 wide, sets one move flag
	 * and hides the out marker on the current enemy.
	 */
	private void updatedownevent(Vector3 touch) {
		 
		 if(inBounds((int)touch.x,(int)touch.y,50,520,65,60)){
           	    moveTargetLeft = true;
           	    enemylist.get(currentenemy).drawoutimg = false;
		 }
		 
		 if(inBounds((int)touch.x,(int)touch.y,120,455,65,60)){
       	    moveTargetUp = true;
       	    enemylist.get(currentenemy).drawoutimg = false;
       }

		 if(inBounds((int)touch.x,(int)touch.y,172,530,70,60)){
	       	    moveTargetRight = true;
	       	    enemylist.get(currentenemy).drawoutimg = false;
	     }
		 
		 if(inBounds((int)touch.x,(int)touch.y,120,590,65,65)){
	       	    moveTargetDown = true;
	       	    enemylist.get(currentenemy).drawoutimg = false;
	     }
		
	}
	
	private void updatedraggedevent(Vector3 touch) {
		
	}
	   
	/**
	 * The Resume and Menu regions match the text that showscore draws at 400,400 and 400,450.
	 */
	private void updatePaused(Vector3 touch) {
		
		if(inBounds((int)touch.x,(int)touch.y,400,400,180,50)){
			
			resume();
		}
		
		if(inBounds((int)touch.x,(int)touch.y,400,450,160,50)){
			
			nullify();
			goToMenu();
		}
		
	}
	
	/**
	 * Buttons respond only after the game-over panel has been drawn; the share region matches
	 * trshare drawn at 550,500.
	 */
	private void updateGameOverEvent(Vector3 touch) {
	
	if(inBounds((int)touch.x,(int)touch.y,400,450,160,50) && gameoverbgshown){

			nullify();
			game.setScreen(new MainMenu(game));
			
		}	
	else{
		
		if(inBounds((int)touch.x,(int)touch.y,550,500,138,50) && gameoverbgshown)
			game.ar.forfriend();
	}
	
}
	
 
	/**
	 * Drops this screen's objects, including the static bullet and target, and disposes the font,
	 * so the screen cannot render again; both callers switch screens immediately afterward.
	 */
	private void nullify() {
		
			bullet = null;
		    enemybullet = null;
		    enemy = null;
		    enemylist = null;
		    target = null;
		    bg = null;
		    font.dispose();
		
		System.gc();
		
	}

	private void goToMenu() {
		
	     game.setScreen(new MainMenu(game));
	}
    
    /**
     * Paused and GameOver draw the running scene beneath their panel, and the sound icons are
     * drawn last so they stay on top.
     */
    private void paint() {
		
		if(state == GameState.Ready)
			 drawRunningUi();

		if(state == GameState.Running)
			 drawRunningUi();
		
		if(state == GameState.Paused)
			 drawPausedUi();
		
		if(state == GameState.GameOver)
		     drawGameOverUi();
		
		drawtopui();
		
	}
    
    private  void drawtopui(){
    	
		 GameSound.getInstance().drawMusicSoundIcon(game.batch);
    	
    }
    
    private void drawPausedUi() {

		drawRunningUi();
		showscore(true);
	
	}
    
    private void drawGameOverUi() {
    	
    	drawRunningUi();
		showscore(false);
		gameoverbgshown = true;
	}
    
    /**
     * highscore is static, so the best score survives across screens; it is updated here, when a
     * panel is drawn, not as points are earned.
     */
    private void showscore(boolean pauseui) {
		
    	  String tempstr = "Game Over";
    	  
    	  if(levelcompleted)
    		  tempstr = "Congrats ! You completed The Level";
    
		  drawscorebg();

		  if(highscore <= score)
		      highscore = score;
		  
		  font.draw(game.batch,"Score "+Integer.toString(score),400,280);
		  font.draw(game.batch,"High Score "+Integer.toString(highscore),400,340);
		 
		  if(pauseui)
		     font.draw(game.batch,"Resume",400,400); 
		  else
		     font.draw(game.batch,tempstr,500,220);
		  
		  font.draw(game.batch,"Menu",400,450);
	} 
 
    private void drawlife(){
    	
    }

    private void drawReadyUi() {
		
	}
    
    /**
     * Centres the help texture on 640,360, then widens it by 200 (shifted left 100 to stay
     * centred) and makes it 100 taller from the same y. For example, a 400x300 texture is drawn at
     * 340,210 as 600x400.
     */
    private void drawscorebg(){
       
    	int tempx = 640 - AssetLoader.help.getWidth()/2;
        int tempy = 360 - AssetLoader.help.getHeight()/2;
        	
    	game.batch.draw(AssetLoader.trhelp,tempx-100,tempy, AssetLoader.help.getWidth() + 200, AssetLoader.help.getHeight() + 100);
    	
    	if(state == GameState.GameOver)
    	game.batch.draw(AssetLoader.trshare,550,500);
    }
    
    /**
     * Draw order sets the layering: second background, enemy layers, crosshair, pad, reload
     * prompt, bullets, out marker, hero and magazine.
     */
    private void drawRunningUi() {
		
    	if(AssetLoader.trBg2 != null)
    	   game.batch.draw(AssetLoader.trBg2,0,0);
    	
    	drawEnemies();
    	game.batch.draw(AssetLoader.trtargeticon,target.getCenterX(),target.getCenterY());
    	game.batch.draw(AssetLoader.trtargetcontroller,0,400,300,300);
    	
    	

    	// After 6 shots the reload prompt appears at the spot that updateRunningEvent treats as
    	// the reload button.
    	if( bulletframe >= 6){
    		game.batch.draw(AssetLoader.trbulletloader,1150,370);
    	}
    	
    	if(bullet.showbullet){
    		game.batch.draw(AssetLoader.trbullet,bullet.getCenterX(),bullet.getCenterY(),bullet.size,bullet.size);
    	}
    	
    	if(enemybullet.showbullet){
    		// The enemy bullet reuses the player bullet's size.
    		game.batch.draw(AssetLoader.trbullet,enemybullet.getCenterX(),enemybullet.getCenterY(),bullet.size,bullet.size);
    	}
    	
    	if(enemylist.get(currentenemy).drawoutimg){
    		game.batch.draw(AssetLoader.trout,target.getCenterX(),target.getCenterY(),70,70);
    	}
    	
        if (state == GameState.Ready) {
	         game.batch.draw(walkAnimation.getKeyFrame(stateTime),400,400 );
	  	} else {
	  		 
	  		 if(bullet.leftshoot){
	  		     game.batch.draw(leftAnimation.getKeyFrame(stateTime),400,400);
	  		 }
	  		 
	  		 else if(bullet.rightshoot){
	  			 game.batch.draw(rightAnimation.getKeyFrame(stateTime),400,400);
	  		 }
	  		 
	  		 else
	  		      game.batch.draw(walkAnimation.getKeyFrame(4.0f), 400, 400); 
	  	}
        
        // bulletframe, from 0 to 6, picks the magazine frame and so shows how many shots are left.
        game.batch.draw(bulletanimation.getKeyFrame(bulletframe),990,400,300,300);
	}

	@Override
	public void render(float delta) {
		
		stateTime += Gdx.graphics.getDeltaTime();

		// State is advanced before the screen is cleared, and every batch draw inside paint must
		// fall between begin and end.
		update();

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		game.camera.update();
	    game.batch.setProjectionMatrix(game.camera.combined);
	    
	    game.batch.begin();
	    paint();
	    game.batch.end();
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	/**
	 * Only Running becomes Paused, but the theme music stops in any state, and resume does not
	 * restart it.
	 */
	@Override
	public void pause() {
	    
		if (state == GameState.Running)
			state = GameState.Paused;
		
		GameSound.getInstance().stopthememusic();
	}

	@Override
	public void resume() {
		 
		if (state == GameState.Paused)
			state = GameState.Running;
	}

	@Override
	public void dispose() {
		
	}

}
