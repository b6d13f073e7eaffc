/*
 * Drives the menu screen of a fresh headless game through taps and key presses, checking what each
 * button leads to: the title and buttons on the stage, the one-player dice game, the local-play
 * panel, the like and privacy buttons, the quit panel and the capture-game mode panel. setUp
 * starts a new game for every test, so static groups such as MenuScreen.group and gameQuit are
 * read fresh each time. Gdx.net and Gdx.app are checked with verify, so the headless start must
 * leave mocks there.
 */
package com.game;

import static com.game.HeadlessGame.key;
import static com.game.HeadlessGame.step;
import static com.game.HeadlessGame.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class MenuScreenTest {
	MyGdxGame game;
	MenuScreen menu;

	@Before
	public void setUp() {
		// The ads object is cleared before start, so the like button runs with no ads to call.
		MyGdxGame.adsObj = null;
		game = HeadlessGame.start();
		menu = (MenuScreen) game.getScreen();
		// One frame of 0.1 seconds runs so the menu has acted once before any tap.
		step(0.1f);
	}

	@Test
	public void menuShowsTitleAndButtons() {
		Actor title = menu.stage.getActors().first();
		assertTrue(title.isVisible() && title.getScaleX() == 1 && title.getScaleY() == 1);
		// Taken by index as the stage's second actor and checked with the named buttons.
		Actor capture = menu.stage.getActors().get(1);
		for (Actor button : new Actor[] { menu.imgSystemPlay, menu.imgLocalPlay, menu.imgMilaVel, capture, menu.like, menu.imgprivacybtn })
			assertTrue(button.getStage() == menu.stage && button.isVisible() && button.isTouchable());
	}

	@Test
	public void systemPlayOpensTheDiceGameForOnePlayer() {
		tap(117, 445);
		assertEquals("Your Turn", ((PlayScreen) game.getScreen()).labelTurn.getText().toString());
	}

	@Test
	public void localPlayPanelOpensClosesAndReopens() {
		tap(347, 445);
		// While the local-play panel is open the main group takes no touches, so taps reach only
		// the panel's six children.
		assertEquals(Touchable.disabled, MenuScreen.group.getTouchable());
		assertEquals(6, MenuScreen.groupPannel.getChildren().size);
		// The close point empties the panel and gives touch back to the main group; opening it
		// again must rebuild all six children.
		tap(420, 480);
		assertEquals(0, MenuScreen.groupPannel.getChildren().size);
		assertEquals(Touchable.enabled, MenuScreen.group.getTouchable());
		tap(347, 445);
		assertEquals(6, MenuScreen.groupPannel.getChildren().size);
		// The middle player-count button picks three players, so colours 0, 1 and 2 get tokens and
		// colour 3 does not.
		tap(242, 377);
		PlayScreen dice = (PlayScreen) game.getScreen();
		assertTrue(dice.tok[0][0] != null && dice.tok[1][0] != null && dice.tok[2][0] != null && dice.tok[3][0] == null);
	}

	@Test
	public void likeDoesNothingWithoutAds() {
		tap(42, 752);
		// With no ads object the like button must not call Gdx.net at all.
		verifyNoInteractions(Gdx.net);
	}

	@Test
	public void privacyOpensThePrivacyPage() {
		tap(432, 752);
		// The privacy button hands its page address to Gdx.net.openURI.
		verify(Gdx.net).openURI("https://apps.example/privacy-policy/");
	}

	@Test
	public void escapeOpensTheQuitPanelOnceNoHidesItYesExits() {
		key(Input.Keys.ESCAPE);
		// A second escape must neither close nor rebuild the quit panel: it stays at full scale
		// with four children.
		key(Input.Keys.ESCAPE);
		assertEquals(1, MenuScreen.gameQuit.getScaleX(), 0);
		assertEquals(4, MenuScreen.gameQuit.getChildren().size);
		// The "no" point scales the panel to zero; BACK opens it again and the "yes" point calls
		// Gdx.app.exit.
		tap(330, 345);
		assertEquals(0, MenuScreen.gameQuit.getScaleX(), 0);
		key(Input.Keys.BACK);
		tap(150, 345);
		verify(Gdx.app).exit();
	}

	@Test
	public void captureButtonOpensTheModePanel() {
		tap(117, 245);
		// The mode panel is the last actor added to the stage; 0.3 seconds let it open before its
		// five children are counted, and the close point empties it.
		step(0.3f);
		Group modes = (Group) menu.stage.getActors().peek();
		assertEquals(5, modes.getChildren().size);
		tap(415, 495);
		step(0.3f);
		assertEquals(0, modes.getChildren().size);
	}
}
