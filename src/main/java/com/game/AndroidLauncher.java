package com.game;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/** The phone start: the banner layout with the game's view in it, and the ads handed to the game. */
public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_main, null);
		MyGdxGame.adsObj = new MyAdMobAds(this, layout);
		layout.addView(initializeForView(new MyGdxGame(), new AndroidApplicationConfiguration()), 0);
		setContentView(layout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyGdxGame.adsObj.resume();
	}

	@Override
	protected void onPause() {
		MyGdxGame.adsObj.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		MyGdxGame.adsObj.destroy();
		super.onDestroy();
	}
}
