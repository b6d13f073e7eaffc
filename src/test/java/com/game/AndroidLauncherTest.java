/*
 * Starts AndroidLauncher under Robolectric and checks what the phone start wires up: the banners
 * and game view in one layout, the ads object and its lifecycle, the interstitial, the rewarded
 * undo, and the toast, rate and share helpers.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import sysano.ScreenGameplay;

/** The phone start under Robolectric, with the ad stand-in of stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.NoEglGraphics.class)
public class AndroidLauncherTest {
	static final String STORE = "https://play.google.com/store/apps/details?id=com.game";

	/** Robolectric has no EGL, and no render thread runs to answer destroy(). */
	@Implements(AndroidGraphics.class)
	public static class NoEglGraphics {
		@Implementation
		protected boolean checkGL20() {
			return true;
		}

		@Implementation
		protected void destroy() {
		}
	}

	ActivityController<AndroidLauncher> controller;
	AndroidLauncher activity;
	AdView top, bottom;

	@Before
	public void setUp() {
		// setup() runs the activity through create, start and resume, so onCreate has already set
		// MyGdxGame.adsObj before each test.
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
		top = activity.findViewById(R.id.adViewTop);
		bottom = activity.findViewById(R.id.adViewBottom);
	}

	@Test
	public void startBuildsBannersGameViewAndAdsWithLifecycle() {
		RelativeLayout layout = (RelativeLayout) top.getParent();
		assertSame(layout, bottom.getParent());
		// The game view must be child 0, below the banners, since onCreate adds it at index 0
		// after inflating the layout.
		assertSame(((AndroidGraphics) Gdx.graphics).getView(), layout.getChildAt(0));
		assertTrue(MyGdxGame.adsObj instanceof MyAdMobAds);
		controller.pause();
		assertTrue(top.isPaused() && bottom.isPaused());
		controller.resume();
		assertFalse(top.isPaused() || bottom.isPaused());
		// Pause and stop come first to keep the lifecycle in order; onDestroy then destroys both
		// banners through adsObj.
		controller.pause().stop().destroy();
		assertTrue(top.isDestroyed() && bottom.isDestroyed());
	}

	@Test
	public void bottomBannerShowsTopHiddenAndTheySwitch() {
		assertEquals(View.VISIBLE, bottom.getVisibility());
		assertEquals(View.INVISIBLE, top.getVisibility());
		MyGdxGame.adsObj.showhidebanner(true, false);
		assertEquals(View.VISIBLE, top.getVisibility());
		assertEquals(View.INVISIBLE, bottom.getVisibility());
	}

	@Test
	public void interstitialShowsWhenLoadedAndLoadsAgain() throws Exception {
		MyAdMobAds ads = MyGdxGame.adsObj;
		ads.showInterstitial();
		// A loaded interstitial is shown once, and a new one loads straight after, so it reports
		// loaded again.
		assertEquals(1, interstitial().getShownCount());
		assertTrue(ads.isInterstitialLoaded());
		ads.createInterstitial();
		// createInterstitial replaces the ad with one not yet loaded. Showing it then shows
		// nothing (count 0), yet it is loaded afterwards.
		assertFalse(ads.isInterstitialLoaded());
		ads.showInterstitial();
		assertEquals(0, interstitial().getShownCount());
		assertTrue(ads.isInterstitialLoaded());
	}

	InterstitialAd interstitial() throws Exception {
		java.lang.reflect.Field f = MyAdMobAds.class.getDeclaredField("interstitialAdObj");
		f.setAccessible(true);
		return (InterstitialAd) f.get(MyGdxGame.adsObj);
	}

	@Test
	public void rewardFromTheUndoButtonAddsThreeSavedUndos() {
		assertTrue(MyGdxGame.adsObj.isRewardVideoLoaded());
		MyGdxGame.UNDO_VAL = 0;
		// With prefs cleared, create reads the undo count with UNDO_VAL as the default, so the
		// count stays 0 and the undo label shows Ad.
		MyGdxGame game = HeadlessGame.start();
		MyGdxGame.MODE = 0;
		game.setScreen(new ScreenGameplay());
		assertEquals("Ad", ScreenGameplay.labelUndo.getText().toString());
		// The tap at (420, 250) is expected to reach the undo button and give 3 undos, shown on
		// the label.
		HeadlessGame.tap(420, 250);
		assertEquals(3, MyGdxGame.UNDO_VAL);
		assertEquals("3", ScreenGameplay.labelUndo.getText().toString());
		MyGdxGame.UNDO_VAL = 0;
		// restart reads prefs again without clearing them, so 3 here proves the reward was saved,
		// not only set in memory.
		HeadlessGame.restart();
		assertEquals(3, MyGdxGame.UNDO_VAL);
	}

	@Test
	public void toastShareAndRateWorkOnTheActivity() {
		MyGdxGame.adsObj.showToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(STORE, MyGdxGame.adsObj.getRateIt());
		MyGdxGame.adsObj.shareIt();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertNotNull(share);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
		// The menu tap runs on a fresh headless game whose Gdx.net is a mock, so the tap at (42,
		// 752) is checked by verifying openURI.
		HeadlessGame.start();
		HeadlessGame.tap(42, 752);
		verify(Gdx.net).openURI(STORE);
	}
}
