package com.lannodor.yennaiarindhaalgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Game root whose fields are shared by every screen: the SpriteBatch and camera (created by
 * MainMenu), the parsed leveldetails.json, and the chosen levelno. create parses the JSON and
 * loads assets before showing MainMenu. loadleveljson must run after loadJson and after levelno is
 * set.
 */
public class MainScreen extends Game {
	
	SpriteBatch batch;
	OrthographicCamera camera;

    boolean firstTimeCreate = true;


    public static String map;
    JsonValue json;
    public int levelno=0;
    JsonValue leveljson;
    public boolean soundplayed=false;

    public ActionResolver ar;

    public MainScreen(ActionResolver ar) {
        this.ar = ar;

    }

    @Override
	public void create() 
	{
        System.out.println("yennai arindhal game");
        loadJson();
        AssetLoader.load();

        setScreen(new MainMenu(this));



	}


	@Override
	public void dispose() {
		super.dispose();
		AssetLoader.dispose();
	}

    public void loadJson() {
        FileHandle handle = Gdx.files.internal("leveldetails.json");
        String fileContent = handle.readString();
        json= new JsonReader().parse(fileContent);
    }
    public void loadleveljson()
    {
        // Takes entry levelno of the "levels" array, e.g. levelno 3 selects the fourth level.
        leveljson=json.get("levels").get(levelno);
    }

}
