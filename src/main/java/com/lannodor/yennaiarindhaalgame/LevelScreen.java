/*
 * Level-select screen that draws a sliding strip of level tiles with star scores, paging arrows
 * and a difficulty panel. swipecount (0 to 2) is the page; an arrow tap or a drag starts a
 * LevelIcon slide, and touches are ignored until the slide ends. Tapping a tile maps the page and
 * column to game.levelno, loads that level's background textures into AssetLoader and opens the
 * mode panel. Tapping a mode row then loads the level JSON, sets GameScreen.mode and switches to a
 * new GameScreen.
 */
package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;

public class LevelScreen implements Screen,InputProcessor {

    float scaleX,scaleY;
    private ShapeRenderer shapeRenderer;
    private int swipecount=0;
    private boolean showmode=false;
    /**
     * X offsets of the seven tiles' star rows from the strip's left edge, spaced 335 apart.
     */
    private int pos[]={50,385,720,1055,1390,1725,2060};
    private LevelIcon levelicons;
    private int IntialX=0;
    /**
     * Lets one drag change at most one page; touchUp sets it back to true.
     */
    private boolean swipecompleted=true;
    private int IntialY=0;


    private MainScreen game;

    public LevelScreen(final  MainScreen game)
    {
        // Taking the input processor here is what routes touches to this screen instead of the
        // menu.
        Gdx.input.setInputProcessor(this);
        this.game=game;
        // Starts at x 170, which is LevelIcon's maxX, so page 0 sits at the right-hand limit.
        levelicons=new LevelIcon(170,200);

    }


    @Override
    public boolean keyDown(int keycode) {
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

        Gdx.app.log("touch down", " play button clicked");
        Vector3 touchPos = new Vector3();
        touchPos.set(screenX, screenY, 0);
        // Converts to camera coordinates, which are y-down because the camera was set up with
        // setToOrtho(true, ...).
        game.camera.unproject(touchPos);
        if(levelicons.moveleft || levelicons.moveright)
            return false;
        if(showmode) {
            // Mode rows are 55 tall starting at y 250, 305 and 355; inBounds is strict, and where
            // the last two bands share y 356 to 358, the else-if order picks medium.
            if (inBounds((int)touchPos.x, (int)touchPos.y, 500, 250, 300, 55)) {
                // levelno was set by the tile tap in touchUp, so this loads that level's entry
                // before GameScreen is built.
                game.loadleveljson();
                GameScreen.mode="easy";
                game.setScreen(new GameScreen(game));
            }
            else if (inBounds((int)touchPos.x, (int)touchPos.y, 500, 305, 300, 55)) {
                game.loadleveljson();
                GameScreen.mode="medium";
                game.setScreen(new GameScreen(game));
            }
            else if (inBounds((int)touchPos.x, (int)touchPos.y, 500, 355, 300, 55)) {
                game.loadleveljson();
                GameScreen.mode="difficult";
                game.setScreen(new GameScreen(game));
            }
        }
        Gdx.app.log("GameScreen.mode",GameScreen.mode);
        // The right arrow (x 1160 to 1280) moves to the next page by sliding the strip left; the
        // one below at x 0 goes back.
        if (inBounds((int)touchPos.x, (int)touchPos.y, 1160, 260, 120, 110)) {
            if (!showmode)
                movelevelleft();

        }
        if (inBounds((int)touchPos.x, (int)touchPos.y, 0, 260, 120, 110)) {
            if (!showmode)
                movelevelright();
        }
        // The press point is kept so touchUp can check which row it began in and touchDragged can
        // measure the drag from it.
        IntialX=(int)touchPos.x;
        IntialY=(int)touchPos.y;

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Vector3 touchPos = new Vector3();
        touchPos.set(screenX, screenY, 0);
        game.camera.unproject(touchPos);
        Gdx.app.log("mainmenu", " " + touchPos.x + " " + touchPos.y+screenX+screenY);
        // Releasing always ends the gesture, so the next drag may change page again.
        swipecompleted=true;
        if(levelicons.moveleft || levelicons.moveright)
            return false;

        // Only a press that started in the tile row (y 234..466), with the mode panel closed, can
        // pick a level.
        if(!showmode && IntialY>234 && IntialY<466) {
            // First column (x 161 to 458). Page 0 gives level 0, page 1 gives 3 and page 2 gives
            // 6, so levelno is swipecount * 3 + column.
            if (inBounds((int) touchPos.x, (int) touchPos.y, 160, 234, 300, 232)) {

                if (swipecount == 0) {

                    // A count of 2 also loads "street2.png" as the second background.
                    loadbg("street",2);
                    game.levelno = 0;
                }
                else if (swipecount == 1) {
                    loadbg("newyork",0);
                    game.levelno = 3;
                }
                else {
                    loadbg("pinkcity",0);
                    game.levelno = 6;
                }
                showmode = true;
            }

            // Page 2 has only one tile, so the second and third columns return without opening the
            // mode panel.
            if (inBounds((int) touchPos.x, (int) touchPos.y, 490, 234, 300, 232)) {
                if (swipecount == 0) {

                    loadbg("bank",2);
                    game.levelno = 1;
                }
                else if (swipecount == 1) {
                    loadbg("greenland",0);
                    game.levelno = 4;
                }
                else
                    return false;
                showmode = true;
                Gdx.app.log("touch down", " play button clicked");
            }

            if (inBounds((int) touchPos.x, (int) touchPos.y, 830, 234, 300, 232)) {
                if (swipecount == 0) {

                    loadbg("factory",2);
                    game.levelno = 2;
                }else if (swipecount == 1) {

                    loadbg("desert",2);
                    game.levelno = 5;
                }
                else
                    return false;

                showmode = true;
                Gdx.app.log("touch down", " play button clicked");
            }
        }

        return false;
    }

    /**
     * Goes to the previous page. The guard keeps swipecount at 0 or more, and startX lets
     * LevelIcon.update stop the slide after about 1000 units.
     */
    private void movelevelright() {
        if(swipecount>0)
        {

            swipecount--;
            levelicons.moveright=true;
            levelicons.startX=levelicons.getCenterX();
        }
    }

    /**
     * Goes to the next page. The guard keeps swipecount at 2 or less; page 2 ends at x -1830,
     * which is past minX -1816.
     */
    private void movelevelleft() {
        if(swipecount<2)
        {
            swipecount++;
            levelicons.moveleft=true;
            levelicons.startX=levelicons.getCenterX();
        }
    }

    /**
     * Replaces the shared background textures: the old ones are disposed first, fname + ".png" is
     * loaded, and fname + "2.png" is loaded too when bgcount is 2. Regions are flipped vertically
     * to suit the y-down camera.
     */
    private void loadbg(String fname,int bgcount)
    {
        if(AssetLoader.Bg!=null)
            AssetLoader.Bg.dispose();
        if(AssetLoader.Bg2!=null)
            AssetLoader.Bg2.dispose();
        AssetLoader.Bg=new Texture(Gdx.files.internal(fname+".png"));
        AssetLoader.Bg.setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
        AssetLoader.trBg = new TextureRegion(AssetLoader.Bg);
        AssetLoader.trBg.flip(false, true);
        if(bgcount==2) {
            AssetLoader.Bg2 = new Texture(Gdx.files.internal(fname + "2.png"));
            AssetLoader.Bg2.setFilter(Texture.TextureFilter.Linear,
                    Texture.TextureFilter.Linear);
            AssetLoader.trBg2 = new TextureRegion(AssetLoader.Bg2);
            AssetLoader.trBg2.flip(false, true);
        }
    }

    /**
     * Draws three trstar2 icons 70 apart at y 480, then draws points trstar1 icons over the first
     * slots; points 2 at x 220 puts trstar1 at 220 and 290, and trstar2 alone at 360.
     */
    private void drawStar(int points,int x) {

        for (int i = 0; i < 3; i++) {

            game.batch.draw(AssetLoader.trstar2, i * 70 + x, 480);
        }
        for (int i = 0; i < points; i++) {

            game.batch.draw(AssetLoader.trstar1, i * 70 + x, 480);
        }

    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        Vector3 touchPos = new Vector3();
        touchPos.set(screenX, screenY, 0);
        game.camera.unproject(touchPos);
        // Only drags inside the strip panel (122, 102, 1030 x 500) can page.
        if(inBounds((int)touchPos.x, (int)touchPos.y,122, 102,1030, 500))
        {
                // A drag more than 20 units right of the press point goes to the previous page;
                // one more than 20 left goes to the next.
                if(touchPos.x>IntialX+20) {
                if (!levelicons.moveright && swipecompleted && !showmode) {

                        movelevelright();
                        swipecompleted=false;

                }
            }
            else if(touchPos.x<IntialX-20) {
                if (!levelicons.moveleft && swipecompleted && !showmode) {
                        movelevelleft();
                        swipecompleted=false;

                }
            }

            System.out.println("Object Moves");
        }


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
     * Strict bounds: for x 160 and width 300, only 161 to 458 passes, and the same holds for y.
     */
    private boolean inBounds(int screenX, int screenY, int x, int y, int width, int height) {
        return screenX > x && screenX < x + width - 1
                && screenY > y && screenY < y + height - 1;
    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);



        game.batch.setProjectionMatrix(game.camera.combined);
        // Updated before drawing, so a slide moves 100 units per frame, about ten frames per page.
        levelicons.update();
        game.batch.begin();

        game.batch.draw(AssetLoader.trhelp1, 122, 102,1030, 500);
        if(!showmode) {

            // The strip and its stars are hidden while the mode panel is open. trLevels is drawn
            // after them so it lies on top.
            game.batch.draw(AssetLoader.trlevelsnew, levelicons.getCenterX(), levelicons.getCenterY());
            drawlevelstar();
        }
        game.batch.draw(AssetLoader.trLevels, 0, 0);

        // Each arrow shows only while a page exists in its direction and no mode panel is open.
        if(swipecount<2 && !showmode)
        game.batch.draw(AssetLoader.trarrow, 1160, 260);

        if(swipecount>0 && !showmode)
        game.batch.draw(AssetLoader.trarrow1, 0, 260);

        if(showmode) {
            game.batch.draw(AssetLoader.trmode, 500, 250);
        }

        game.batch.end();







    }

    private void drawlevelstar() {
        // On Android, each star count comes from the keys level1score to level7score in
        // GameScreen.json; on desktop, every level shows 2.
        if(Gdx.app.getType() == Application.ApplicationType.Android ){
            for (int i = 0; i < 7; i++) {

                String tempstr = "level" + Integer.toString(i + 1) + "score";
                drawStar(GameScreen.json.getInt(tempstr), levelicons.getCenterX() + pos[i]);
            }
        }
        else if(Gdx.app.getType() == Application.ApplicationType.Desktop ){
            for (int i = 0; i < 7; i++) {
                drawStar(2, levelicons.getCenterX() + pos[i]);
            }
        }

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
}
