/*
 * Starts the real game once through DesktopLauncher.main and plays it from the test thread. Each
 * action is posted to the render thread with onRender, which waits for it and rethrows its
 * exception as a test failure. Tests run in name order and share the window, the static GameScreen
 * fields and the score file, which start backs up and restoreScores puts back. play walks from the
 * menu through a level tile and a mode until the level runs, and pixel renders a frame and reads
 * one colour from it.
 */
package com.lannodor.yennaiarindhaalgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.lannodor.yennaiarindhaalgame.desktop.DesktopLauncher;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * What a player does, driven through the game as DesktopLauncher starts it: one window for the
 * whole run, touches in screen coordinates on the render thread. Exit has no test: it ends the
 * JVM. The placeholder art is one colour an image, so a drawn result is read off the frame.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameJobsTest {

    /**
     * RGB values in the form pixel returns them, 0xRRGGBB with alpha dropped; each is compared
     * with what the named element draws.
     */
    static final int MENU = 0x3a5f8a, MUTE = 0xff00ff, MUSIC = 0x1e90ff, SOUND = 0x20b2aa, HELP = 0xfffacd,
            STAR = 0xffd700, EMPTY_STAR = 0x7f7f7f, ARROW = 0xdc143c, MODE = 0x8a2be2, JACK = 0x8b0000,
            JOHN = 0x006400, STREET = 0x87ceeb, OUT = 0xff8c00, RELOAD = 0x00ff00, SHARE = 0x4169e1;
    /**
     * Screen y of the three mode buttons; play taps them at x 650.
     */
    static final int EASY = 277, MEDIUM = 330, DIFFICULT = 380;
    static final File scores = new File("levelscores.json");
    /**
     * Stays null when no file existed before the run, which makes restoreScores delete the file
     * instead.
     */
    static byte[] scoresBefore;
    static MainScreen game;

    @BeforeClass
    public static void start() throws Exception {
        assumeTrue("libGDX 1.5.5 ships x86 natives only", System.getProperty("os.arch").matches("x86|i386|amd64|x86_64"));
        if (scores.exists())
            scoresBefore = Files.readAllBytes(scores.toPath());
        // Stars saved by an earlier run, to be read back at this start.
        Files.write(scores.toPath(), ("{level1score:0,level2score:0,level3score:0,level4score:0,"
                + "level5score:0,level6score:0,level7score:3}").getBytes());
        // main returns once the LwjglApplication has started its own loop thread; create runs on
        // that thread, so the screen is awaited below.
        DesktopLauncher.main(new String[0]);
        game = (MainScreen) ((LwjglApplication) Gdx.app).getApplicationListener();
        waitFor(() -> game.getScreen() != null);
    }

    @AfterClass
    public static void restoreScores() throws Exception {
        if (scoresBefore != null)
            Files.write(scores.toPath(), scoresBefore);
        else
            scores.delete();
    }

    @Before
    public void backToTheMenu() {
        // A test may end on any screen, so each test, unless the game is already in the menu,
        // starts from a new MainMenu set on the render thread.
        if (!(game.getScreen() instanceof MainMenu))
            run(() -> game.setScreen(new MainMenu(game)));
    }

    /**
     * Runs job on the render thread and blocks for up to 20 seconds; the one-slot array carries
     * back either the result or the caught Exception. An Error thrown by job skips countDown, so
     * the caller fails on the timeout instead.
     */
    static <T> T onRender(Callable<T> job) {
        Object[] result = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result[0] = job.call();
            } catch (Exception e) {
                result[0] = e;
            }
            done.countDown();
        });
        try {
            assertTrue("the render thread answers", done.await(20, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (result[0] instanceof Exception)
            throw new AssertionError((Exception) result[0]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    static void run(Runnable job) {
        onRender(() -> {
            job.run();
            return null;
        });
    }

    /**
     * Each empty job waits for one pass of the application loop to reach the posted work, so count
     * lets the game advance about count frames.
     */
    static void frames(int count) {
        for (int i = 0; i < count; i++)
            run(() -> { });
    }

    /**
     * Polls every 2 ms from the test thread and fails after 60 seconds; the render thread keeps
     * drawing in the meantime.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited a minute in vain", System.currentTimeMillis() < end);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Coordinates are screen pixels, with y counted down from the top of the 720-row window;
     * pointer 0 and button 0 stand for one finger.
     */
    static void down(int x, int y) {
        run(() -> Gdx.input.getInputProcessor().touchDown(x, y, 0, 0));
    }

    static void up(int x, int y) {
        run(() -> Gdx.input.getInputProcessor().touchUp(x, y, 0, 0));
    }

    static void tap(int x, int y) {
        down(x, y);
        up(x, y);
    }

    static void drag(int x, int y, int toX) {
        down(x, y);
        // A single drag event jumps from x to toX at the same y, and the finger is then lifted at
        // toX.
        run(() -> Gdx.input.getInputProcessor().touchDragged(toX, y, 0));
        up(toX, y);
    }

    /** Holds a d-pad box until the condition holds, then lifts the finger. */
    static void hold(int x, int y, BooleanSupplier until) {
        // Frames keep running while waitFor polls, so whatever the held box does each frame goes
        // on until the condition holds.
        down(x, y);
        waitFor(until);
        up(x, y);
    }

    static void key(int keycode) {
        run(() -> Gdx.input.getInputProcessor().keyDown(keycode));
    }

    /** The colour at a world point of a newly drawn frame. */
    static int pixel(int x, int y) {
        return onRender(() -> {
            // Rendering first makes the read see a frame drawn just now.
            game.render();
            ByteBuffer rgba = BufferUtils.newByteBuffer(4);
            // GL rows count up from the bottom, so world y 360 reads row 359; the three signed
            // bytes are masked with 0xff and packed as 0xRRGGBB.
            Gdx.gl.glReadPixels(x, 719 - y, 1, 1, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, rgba);
            return (rgba.get(0) & 0xff) << 16 | (rgba.get(1) & 0xff) << 8 | (rgba.get(2) & 0xff);
        });
    }

    static boolean music() {
        return onRender(() -> AssetLoader.thememusic.isPlaying());
    }

    /** Play, a tile of the first page, a mode; returns once the game screen runs. */
    static void play(int tileX, int modeY) {
        // Play sits at (70, 268), a tile at y 350 picks the level, and the mode button opens it;
        // the level starts in Ready, so the wait also covers its walk.
        tap(70, 268);
        tap(tileX, 350);
        tap(650, modeY);
        waitFor(() -> GameScreen.state == GameScreen.GameState.Running);
    }

    static void fire() {
        tap(1100, 550);
    }

    @Test
    public void j01StartShowsTheMenuWithEveryAssetAndTheTheme() {
        assertTrue(game.getScreen() instanceof MainMenu);
        // The game's JSON has seven entries under levels, and level7score 3, from the file written
        // in start, shows that main loaded the saved stars.
        assertEquals(7, game.json.get("levels").size);
        assertEquals(7, AssetLoader.bulletanimsheet.imagearray.length);
        assertEquals(3, GameScreen.json.getInt("level7score"));
        assertTrue(music());
        assertEquals(MENU, pixel(640, 360));
    }

    @Test
    public void j02MusicIconSwitchesTheThemeInTheMenuAndInPlay() {
        // The same icon at (1234, 700) mutes and restores the theme; its colour is read a little
        // higher, at y 689.
        tap(1234, 700);
        assertFalse(music());
        assertEquals(MUTE, pixel(1234, 689));
        tap(1234, 700);
        assertTrue(music());
        assertEquals(MUSIC, pixel(1234, 689));

        play(300, EASY);
        tap(1234, 700);
        assertFalse(music());
        tap(1234, 700);
        assertTrue(music());
    }

    @Test
    public void j03SoundIconSwitchesTheEffects() {
        tap(1174, 700);
        assertFalse(GameSound.getInstance().canplaysound);
        assertEquals(MUTE, pixel(1174, 689));
        tap(1174, 700);
        assertTrue(GameSound.getInstance().canplaysound);
        assertEquals(SOUND, pixel(1174, 689));
    }

    @Test
    public void j04HelpShowsThePanel() {
        // The menu colour at (450, 400) before the tap shows that the help panel is drawn only
        // after tapping (70, 390).
        assertEquals(MENU, pixel(450, 400));
        tap(70, 390);
        assertEquals(HELP, pixel(450, 400));
    }

    @Test
    public void j06PlayOpensTheLevelScreen() {
        tap(70, 268);
        assertTrue(game.getScreen() instanceof LevelScreen);
    }

    @Test
    public void j07PagesTurnByArrowAndDrag() {
        tap(70, 268);
        assertEquals(STAR, pixel(320, 510));
        assertEquals(EMPTY_STAR, pixel(390, 510));
        assertNotEquals(ARROW, pixel(60, 315));
        // The second touch comes while the strip slides, and is ignored.
        tap(1220, 315);
        tap(1220, 315);
        frames(20);
        // A tap at x 300 picks the first tile of the shown page: levelno 0 on page one, 3 on page
        // two and 6 on page three, with three levels to a page.
        tap(300, 350);
        assertEquals(3, game.levelno);

        run(() -> game.setScreen(new LevelScreen(game)));
        // A 30-pixel drag to the left turns one page, so two drags reach the last page, which
        // shows no right arrow.
        drag(700, 300, 670);
        frames(20);
        drag(700, 300, 670);
        frames(20);
        assertNotEquals(ARROW, pixel(1220, 315));
        // The last page has no tile at x 640, so levelno keeps the 3 set above.
        tap(640, 350);
        assertEquals(3, game.levelno);
        tap(300, 350);
        assertEquals(6, game.levelno);

        run(() -> game.setScreen(new LevelScreen(game)));
        tap(1220, 315);
        frames(20);
        tap(1220, 315);
        frames(20);
        // Two pages forward, then the left arrow back one page and a 30-pixel drag to the right
        // back another, ending on page one.
        tap(60, 315);
        frames(20);
        drag(600, 300, 630);
        frames(20);
        tap(300, 350);
        assertEquals(0, game.levelno);
    }

    @Test
    public void j08ATileLoadsItsBackgroundAndOffersTheModes() {
        tap(70, 268);
        // The old textures are kept so the test can show that a tile tap loads a new Bg and Bg2
        // and points trBg2 at the new Bg2.
        Texture front = AssetLoader.Bg, back = AssetLoader.Bg2;
        tap(640, 350);
        assertEquals(1, game.levelno);
        assertNotSame(front, AssetLoader.Bg);
        assertNotSame(back, AssetLoader.Bg2);
        assertSame(AssetLoader.Bg2, AssetLoader.trBg2.getTexture());
        assertEquals(MODE, pixel(650, 330));
        // With the mode panel open, the hidden tiles pick nothing.
        Texture picked = AssetLoader.Bg;
        tap(300, 350);
        assertEquals(1, game.levelno);
        assertSame(picked, AssetLoader.Bg);
    }

    @Test
    public void j09AModeStartsThatLevel() {
        tap(70, 268);
        tap(300, 350);
        tap(650, DIFFICULT);
        assertTrue(game.getScreen() instanceof GameScreen);
        assertEquals("difficult", GameScreen.mode);
        assertEquals("street", game.leveljson.getString("name"));
        assertEquals(JACK, pixel(350, 250));
    }

    @Test
    public void j10ReadyThenRunningAfterTheWalk() {
        tap(70, 268);
        tap(300, 350);
        long started = System.currentTimeMillis();
        tap(650, EASY);
        assertEquals(GameScreen.GameState.Ready, GameScreen.state);
        waitFor(() -> GameScreen.state == GameScreen.GameState.Running);
        assertTrue(System.currentTimeMillis() - started > 2500);
    }

    @Test
    public void j11TheTargetMovesWhileHeldWithinTheScreen() {
        play(300, EASY);
        // Holding (80, 550) moves the target left to x 0, where it stays for further frames, and
        // leaves y at 200.
        hold(80, 550, () -> GameScreen.target.getCenterX() == 0);
        frames(3);
        assertEquals(0, GameScreen.target.getCenterX());
        assertEquals(200, GameScreen.target.getCenterY());
        // Holding (150, 485) moves the target up; after the finger lifts, y no longer changes, and
        // since it moves in steps of 5 from 200 it stays a multiple of 5.
        hold(150, 485, () -> GameScreen.target.getCenterY() < 100);
        int y = GameScreen.target.getCenterY();
        frames(3);
        assertEquals(y, GameScreen.target.getCenterY());
        assertEquals(0, y % 5);
    }

    @Test
    public void j12AHitPutsTheAimedEnemyOut() {
        play(300, EASY);
        // Aiming up to y 160 or less puts the target on John, who is drawn at (500, 280); the shot
        // then leaves the left gun.
        hold(150, 485, () -> GameScreen.target.getCenterY() <= 160);
        assertEquals(JOHN, pixel(500, 280));
        fire();
        assertTrue(GameScreen.bullet.showbullet && GameScreen.bullet.leftshoot);
        waitFor(() -> GameScreen.score == 100);
        // The street colour where John stood shows that he is hidden, and the out image is drawn
        // 60 pixels right of and below the target.
        assertEquals(STREET, pixel(500, 280));
        assertEquals(OUT, pixel(GameScreen.target.getCenterX() + 60, GameScreen.target.getCenterY() + 60));
    }

    @Test
    public void j13SixShotsThenTheReloadPrompt() {
        play(300, EASY);
        for (int shot = 0; shot < 6; shot++) {
            fire();
            assertTrue(GameScreen.bullet.showbullet);
            waitFor(() -> !GameScreen.bullet.showbullet);
        }
        assertEquals(RELOAD, pixel(1165, 385));
        // With six shots spent, a seventh tap fires nothing until a tap at (1170, 394) reloads and
        // hides the prompt.
        fire();
        assertFalse(GameScreen.bullet.showbullet);
        tap(1170, 394);
        assertNotEquals(RELOAD, pixel(1165, 385));
        fire();
        assertTrue(GameScreen.bullet.showbullet);
    }

    @Test
    public void j14TheEnemysShotEndsTheGame() {
        // In difficult mode the enemy's shot ends the game with no player input; game over then
        // stops the theme and shows a panel in the help and share colours.
        play(300, DIFFICULT);
        assertTrue(music());
        waitFor(() -> GameScreen.state == GameScreen.GameState.GameOver);
        assertFalse(music());
        assertEquals(HELP, pixel(360, 600));
        assertEquals(SHARE, pixel(600, 520));
    }

    @Test
    public void j15PauseResumeAndMenu() {
        play(300, EASY);
        // Starts the theme so the test can see the pause stop it.
        run(() -> GameSound.getInstance().playthememusic());
        key(Input.Keys.BACK);
        assertEquals(GameScreen.GameState.Paused, GameScreen.state);
        assertFalse(music());
        // On the pause panel, (450, 420) resumes the game and (450, 470) goes to the menu.
        tap(450, 420);
        assertEquals(GameScreen.GameState.Running, GameScreen.state);
        // What LwjglApplication calls when the window loses focus.
        run(() -> game.pause());
        assertEquals(GameScreen.GameState.Paused, GameScreen.state);
        tap(450, 470);
        assertTrue(game.getScreen() instanceof MainMenu);
    }

    @Test
    public void j16EveryEnemyOutCompletesTheLevelAndSavesTheStars() throws Exception {
        play(300, MEDIUM);
        // Three aims and hits in medium mode: up to y 160, left to x 320 or less, then right to x
        // 545 or more, each awaited through its score.
        hold(150, 485, () -> GameScreen.target.getCenterY() <= 160);
        fire();
        waitFor(() -> GameScreen.score == 100);
        hold(80, 550, () -> GameScreen.target.getCenterX() <= 320);
        fire();
        waitFor(() -> GameScreen.score == 200);
        hold(205, 560, () -> GameScreen.target.getCenterX() >= 545);
        fire();
        waitFor(() -> GameScreen.state == GameScreen.GameState.GameOver);
        assertEquals(300, GameScreen.score);
        assertEquals(2, GameScreen.level1score);
        // The stars reach GameScreen.json and the file two frames later.
        frames(2);
        assertEquals(2, GameScreen.json.getInt("level1score"));
        assertEquals(2, new JsonReader().parse(new String(Files.readAllBytes(scores.toPath()))).getInt("level1score"));
        // level7score 3 surviving shows that the save writes the whole tree back and keeps the
        // other levels' entries.
        assertEquals(3, new JsonReader().parse(new String(Files.readAllBytes(scores.toPath()))).getInt("level7score"));
    }

    @Test
    public void j17GameOverPanelSharesAndGoesToTheMenu() {
        play(300, DIFFICULT);
        waitFor(() -> GameScreen.state == GameScreen.GameState.GameOver);
        // Gdx.app.log on the desktop prints to System.out, so the output is caught in a buffer
        // during the tap, and the old stream is restored even if the tap fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            tap(600, 520);
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("ActionResolver: share"));
        tap(450, 470);
        assertTrue(game.getScreen() instanceof MainMenu);
    }
}
