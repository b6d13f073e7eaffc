package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * The menu's quit panel, built once in MenuScreen.gameQuit: Yes ends the app, No hides it again.
 */
public class Pannel {

	public static void finalQuitGame() {
		if (MenuScreen.gameQuit.getChildren().size == 0) {
			// The dim layer takes the taps meant for the menu below while the panel shows.
			MyActor.getImage("image/blackrect.png", -100, -100, 680, 1000, 1, 1, true, Touchable.enabled, MenuScreen.gameQuit);
			MyActor.getImage("image/quitpannel.png", 24, 280, 433, 240, 1, 1, true, Touchable.disabled, MenuScreen.gameQuit);
			MenuScreen.imgYes = MyActor.getImage("btn/yes.png", 90, 310, 120, 70, 1, 1, true, Touchable.enabled, MenuScreen.gameQuit);
			MenuScreen.imgNo = MyActor.getImage("btn/no.png", 270, 310, 120, 70, 1, 1, true, Touchable.enabled, MenuScreen.gameQuit);
			MenuScreen.imgYes.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					Gdx.app.exit();
					return false;
				}
			});
			MenuScreen.imgNo.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					MenuScreen.gameQuit.setScale(0, 0);
					return false;
				}
			});
		}
		MenuScreen.gameQuit.setScale(1, 1);
	}
}
