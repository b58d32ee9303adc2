/*
 * Main menu screen. Its constructor takes input, creates the shared SpriteBatch and a 1280x720
 * y-down camera on the MainScreen for the other screens, and starts the theme music once per game.
 * render draws the background, the sound icon and, when requested, the help panel. touchUp hands
 * each tap to GameSound's icon handling, then checks the play, help and exit buttons.
 */
package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

public class MainMenu implements Screen,InputProcessor {

    private MainScreen game;

    float scaleX,scaleY;
    private boolean showhelp=false;
    private boolean musicofficon=false;


    public MainMenu(MainScreen game) {
        Gdx.input.setInputProcessor(this);

        this.game = game;
        game.batch = new SpriteBatch();

        // Fixed to false, so the virtual screen is always 1280 wide and 720 high.
        boolean isPortrait = false;
        int frameBufferWidth = isPortrait ? 720 : 1280;
        int frameBufferHeight = isPortrait ? 1280 : 720;

        // create the camera
        game.camera = new OrthographicCamera(frameBufferWidth, frameBufferHeight);
        // With y-down set to true, unprojected touches and draw positions both grow downward,
        // which is why texture regions in this game are flipped.
        game.camera.setToOrtho(true, frameBufferWidth, frameBufferHeight);

        // Ratio of virtual to real size, e.g. 1280 / 1920 = 0.667; here it only feeds the log
        // lines below.
        scaleX = (float) frameBufferWidth / Gdx.graphics.getWidth();
        scaleY = (float) frameBufferHeight / Gdx.graphics.getHeight();

        // soundplayed lives on the game, so a MainMenu built again does not restart the theme.
        if(!game.soundplayed)
        {
            GameSound.getInstance().playthememusic();
            game.soundplayed=true;
        }
        Gdx.app.log("scalexy", scaleX+" "+Gdx.graphics.getWidth()+" "+Gdx.graphics.getHeight() + " " + scaleY);
        Gdx.app.log("scalexy", scaleX + " " + getabsvalue(1007) + " " + getabsvalue(430) + " " + scaleY);

    }

    /**
     * Distance between a coordinate and its scaled value; with pos 1007 and scaleX 0.5 it gives
     * |503 - 1007| = 504.
     */
    private int getabsvalue(int pos) {
        return Math.abs((int) (pos * scaleX) - pos);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.batch.setProjectionMatrix(game.camera.combined);
        game.batch.begin();
        game.batch.draw(AssetLoader.trMainMenu, 0, 0);

        drawtopui();
        if(showhelp)
        {
            showHelpBg();
        }

        game.batch.end();




    }

    private void drawtopui() {
        GameSound.getInstance().drawMusicSoundIcon(game.batch);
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

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean keyDown(int keycode) {
        // Reports every key as handled; the Ctrl check has no effect.
        if(Gdx.input.isKeyPressed(Input.Keys.CONTROL_LEFT)){
        }
        return true;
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

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Vector3 touchPos = new Vector3();
        touchPos.set(screenX, screenY, 0);
        game.camera.unproject(touchPos);
        Gdx.app.log("mainmenu", " " + touchPos.x + " " + touchPos.y+screenX+screenY);
        // Passed on first, so a tap on the sound or music icon is handled even if it also hits a
        // button below.
        GameSound.getInstance().soundmusicclick(touchPos);

        // The buttons are 136 x 84 at x 8: play starts at y 226, help at 350 and exit at 470.
        if (inBounds((int)touchPos.x, (int)touchPos.y, 8, 226, 136, 84)) {
            // The new LevelScreen takes the input processor in its constructor, so this menu stops
            // getting touches.
            game.setScreen(new LevelScreen(game));
            Gdx.app.log("touch down", " play button clicked");
            showhelp=false;
        }
        if (inBounds((int)touchPos.x, (int)touchPos.y, 8, 470, 136, 84)) {
            Gdx.app.log("touch down", " Main Menu Butoon pressed");
            Gdx.app.exit();
            System.exit(0);
        }
        if (inBounds((int)touchPos.x, (int)touchPos.y, 8, 350, 136, 84)) {
            showhelp=true;
        }
        return false;
    }

    /**
     * Centers the help image on (640, 360), the middle of the 1280x720 view, then moves it 30 left
     * and 50 up. The font is built from AssetLoader.font with y flipped to match the camera, and
     * the text starts at the unshifted corner.
     */
    private void showHelpBg() {


        int tempx=(640- AssetLoader.help.getWidth()/2);
        int tempy=(360- AssetLoader.help.getHeight()/2);
        game.batch.draw(AssetLoader.trhelp,tempx-30,tempy-50);
        String tempString="1. Shoot the Enemy Highlighted\n\n2. Move Your Target Left Right Top Left \n\n3. Shoot the Enemy with the Center\n\n    Point target ";
        AssetLoader.font.setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
        BitmapFont font = new BitmapFont(Gdx.files.internal("arial.fnt"),
                new TextureRegion(AssetLoader.font), true);
        font.setScale(1, 1);

        font.setColor(Color.BLACK);
        font.drawMultiLine(game.batch, tempString, tempx,tempy);


    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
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


    private boolean inBounds(int screenX, int screenY, int x, int y, int width, int height) {
        return screenX > x && screenX < x + width - 1
                && screenY > y && screenY < y + height - 1;
    }
}
