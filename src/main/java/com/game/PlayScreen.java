package com.game;

import com.badlogic.gdx.ScreenAdapter;

/** PLACEHOLDER until the dice game lands (issue 3). */
public class PlayScreen extends ScreenAdapter {
	public PlayScreen(int turn, int players) {
	}
}
