/*
 * Starts the game in a 1280 by 720 desktop window and serves as the ActionResolver handed to
 * MainScreen. Before the window opens, main loads the saved star file into the static
 * GameScreen.json so that every later screen finds it. Saving a score updates one entry of that
 * shared tree and then rewrites the whole file.
 */
package com.lannodor.yennaiarindhaalgame.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonWriter.OutputType;
import com.lannodor.yennaiarindhaalgame.ActionResolver;
import com.lannodor.yennaiarindhaalgame.GameScreen;
import com.lannodor.yennaiarindhaalgame.MainScreen;

/**
 * Desktop start and the desktop's ActionResolver. calljson keeps each level's stars in
 * GameScreen.json and saves them to levelscores.json in the working folder. A desktop has no share
 * sheet and no ad network: forfriend, startSmartWallAd and showAds are stand-ins that only log.
 */
public class DesktopLauncher implements ActionResolver {

    /**
     * Built with a plain FileHandle rather than through Gdx.files, so main can use it before the
     * application exists.
     */
    static final FileHandle scorefile = new FileHandle("levelscores.json");

    public static void main(String[] arg) {
        // This must run before the LwjglApplication is built, because the screens read
        // GameScreen.json; the default tree holds level1score to level7score, all at 0.
        if (scorefile.exists())
            GameScreen.json = new JsonReader().parse(scorefile);
        else
            GameScreen.json = new JsonReader().parse("{level1score:0,level2score:0,level3score:0,"
                    + "level4score:0,level5score:0,level6score:0,level7score:0}");

        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.width = 1280;
        config.height = 720;
        new LwjglApplication(new MainScreen(new DesktopLauncher()), config);
    }

    @Override
    public void calljson(boolean val, int type) {
        // The key is built from type, so type 4 updates level4score; for a type with no such
        // entry, get returns null and the set call throws.
        GameScreen.json.get("level" + type + "score").set(GameScreen.level1score, null);
        // Passing false overwrites instead of appending, so the file always holds one JSON
        // document with every level in it.
        scorefile.writeString(GameScreen.json.prettyPrint(OutputType.json, 0), false);
    }

    @Override
    public void forfriend() {
        // On the LWJGL backend, Gdx.app.log prints "tag: message" to System.out, so this line
        // begins "ActionResolver: share", which GameJobsTest looks for.
        Gdx.app.log("ActionResolver", "share asked for: the desktop has no share sheet");
    }

    @Override
    public void startSmartWallAd() {
        Gdx.app.log("ActionResolver", "smart wall ad asked for: the desktop shows no ads");
    }

    @Override
    public void showAds(boolean show) {
        Gdx.app.log("ActionResolver", "showAds(" + show + "): the desktop shows no ads");
    }
}
