package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

import milavel.Load_Bitmap;
import sysano.LoadAssets;

/**
 * The game: loads the shared assets, fonts, sounds and the saved undo count, then shows the menu.
 * Its statics are read by all three games.
 */
public class MyGdxGame extends Game {
	/** The ads, handed in by AndroidLauncher; null on the desktop. */
	public static MyAdMobAds adsObj;
	public static MyGdxGame gameObj;
	/** 0 against the computer, 1 two players. */
	public static int MODE;
	/** The capture game's layout: 1 labels, 2 trays above and below the board, 3 side trays. */
	public static int viewcounter = 1;
	public static String strPkg = "sysano/";
	public static int UNDO_VAL = 3;
	public static Random randomObj = new Random();
	public static BitmapFont font, fontTurn, fontUndo, fontwin;
	public static SoundContent soundcontent;
	/** How many of the block puzzle's shapes the draw may pick from. */
	public static int shapeAdding = 14;
	private Preferences prefs;

	@Override
	public void create() {
		gameObj = this;
		float ratio = (float) Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
		viewcounter = ratio >= 1.9f ? 2 : (ratio <= 1.5f ? 3 : 1);
		LoadAssets.loadTexture();
		new Load_Bitmap();
		font = new BitmapFont();
		fontTurn = new BitmapFont();
		fontUndo = new BitmapFont();
		fontwin = new BitmapFont();
		soundcontent = new SoundContent();
		prefs = Gdx.app.getPreferences("game");
		UNDO_VAL = prefs.getInteger("undo", UNDO_VAL);
		setScreen(new MenuScreen());
	}

	public void saveData() {
		prefs.putInteger("undo", UNDO_VAL);
		prefs.flush();
	}

	/** Adds the background image, filling the stage. */
	public static void drawBg(Texture texture, Stage stage) {
		Image img = new Image(texture);
		img.setSize(stage.getWidth(), stage.getHeight());
		img.setTouchable(Touchable.disabled);
		stage.addActor(img);
	}
}
