/*
 * Plays the dice board game on PlayScreen with a scripted dice, so every move can be traced.
 * rolls() swaps MenuScreen.rnd for a queue of faces, roll() taps the dice, and pick() taps a token
 * and waits for its move. Tests read the screen's pos and tok arrays and its turn label to check
 * leaving home on a six, captures, the exact roll into home, the computer's choices, the win panel
 * and turn order. board() installs a new PlayScreen for a given turn and player count, and tests
 * often overwrite pos before rolling.
 */
package com.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import sysano.GetObjects;

public class PlayScreenTest {
	@Before
	public void setUp() {
		HeadlessGame.start();
	}

	/** The dice gives these rolls in turn, then 1s. */
	static void rolls(Integer... r) {
		final LinkedList<Integer> q = new LinkedList<Integer>(Arrays.asList(r));
		MenuScreen.rnd = new Random() {
			@Override
			public int nextInt(int n) {
				// nextInt ignores n and returns the queued face minus one, so a queued 6 comes
				// back as 5 and an empty queue as 0.
				return q.isEmpty() ? 0 : q.poll() - 1;
			}
		};
	}

	static PlayScreen screen() {
		return (PlayScreen) HeadlessGame.game.getScreen();
	}

	static PlayScreen board(int turn, int players) {
		HeadlessGame.game.setScreen(new PlayScreen(turn, players));
		return screen();
	}

	static void roll() {
		HeadlessGame.tap(240, 100);
	}

	/** Taps token t of colour c where it stands and lets the move run. */
	static void pick(int c, int t) {
		Image img = screen().tok[c][t];
		// 13 is added to the image's corner so the touch lands on the token; the half-second step
		// lets the move finish before pos is read.
		HeadlessGame.tap(img.getX() + 13, img.getY() + 13);
		HeadlessGame.step(0.5f);
	}

	static String turnText() {
		return screen().labelTurn.getText().toString();
	}

	static String winText(PlayScreen s) {
		// The result label is the last child of groupPass.
		return ((Label) s.groupPass.getChildren().peek()).getText().toString();
	}

	@Test
	public void systemPlayPitsRedAgainstTheComputersYellow() {
		// Red gets 6 then 2, and the computer's yellow gets 6 then 4.
		rolls(6, 2, 6, 4);
		HeadlessGame.tap(117, 445);
		PlayScreen s = screen();
		for (int c = 0; c < 4; c++)
			assertEquals(c % 2 == 0, s.tok[c][0] != null);
		assertEquals("Your Turn", turnText());
		roll();
		pick(0, 0);
		// The six brings the token out to cell 1 and gives red another roll; the 2 then takes it
		// to 3 and passes the turn.
		assertEquals(1, s.pos[0][0]);
		roll();
		pick(0, 0);
		assertEquals(3, s.pos[0][0]);
		assertEquals("Cpu Turn", turnText());
		// The computer plays on the clock: after half a second it has not moved, and 3.5 seconds
		// later its 6 and 4 have put its token on 5, with the dice image showing the 4.
		HeadlessGame.step(0.5f);
		assertEquals(0, s.pos[2][0]);
		HeadlessGame.step(3.5f);
		assertEquals(5, s.pos[2][0]);
		assertSame(GetObjects.getAssetTexture("dice/4.png"), ((SpriteDrawable) s.imgDice.getDrawable()).getSprite().getTexture());
		assertEquals("Your Turn", turnText());
	}

	@Test
	public void localPlayCountsOpenTheirColoursTakingTurnsClockwise() {
		// These are the turns after red for each count of players; each list ends with red again,
		// so the loop goes once round the table.
		String[][] turns = {{"Yellow", "Red"}, {"Green", "Yellow", "Red"}, {"Green", "Yellow", "Blue", "Red"}};
		for (int n = 2; n <= 4; n++) {
			HeadlessGame.start();
			// With an empty queue every roll is a 1, so no token can leave and each roll passes
			// the turn after the 1.2-second wait.
			rolls();
			HeadlessGame.tap(347, 445);
			// The player-count buttons sit 125 apart, starting from two players.
			HeadlessGame.tap(117 + (n - 2) * 125, 377);
			for (int c = 0; c < 4; c++)
				assertEquals(Arrays.asList(turns[n - 2]).contains(PlayScreen.NAMES[c]), screen().tok[c][0] != null);
			assertEquals("Red Turn", turnText());
			for (String name : turns[n - 2]) {
				roll();
				HeadlessGame.step(1.2f);
				assertEquals(name + " Turn", turnText());
			}
		}
	}

	@Test
	public void winShowsThePanelWhoseRetryReplaysAndHomeLeaves() {
		PlayScreen s = board(0, 1);
		// The six moves token 3 from 50 to 56 with no win, so groupPass stays null. The extra roll
		// of 1 then puts it on 57 beside the other three.
		rolls(6, 1, 1, 1);
		s.pos[0] = new int[] {57, 57, 57, 50};
		roll();
		pick(0, 3);
		assertNull(s.groupPass);
		roll();
		pick(0, 3);
		assertEquals("You Win", winText(s));
		// The wait lets the panel appear; retry resets red's tokens on the same screen object.
		HeadlessGame.step(1);
		HeadlessGame.tap(302, 366);
		HeadlessGame.step(0.6f);
		assertNull(s.groupPass);
		assertArrayEquals(new int[4], s.pos[0]);
		assertEquals("Your Turn", turnText());

		// Red's 1 cannot bring a token out, so the turn passes; yellow's 1 then takes its last
		// token to 57 and the player loses.
		s.pos[2] = new int[] {57, 57, 57, 56};
		roll();
		HeadlessGame.step(3.5f);
		assertEquals("You Lose", winText(s));
		HeadlessGame.step(1);
		HeadlessGame.tap(158, 366);
		HeadlessGame.step(0.6f);
		assertTrue(HeadlessGame.game.getScreen() instanceof MenuScreen);

		// Four local players with blue to move: the empty queue's 1 finishes blue's last token,
		// and the panel names the colour.
		s = board(3, 4);
		s.pos[3] = new int[] {57, 57, 57, 56};
		roll();
		pick(3, 3);
		assertEquals("Blue Wins", winText(s));
	}

	@Test
	public void backOpensTheMenu() {
		HeadlessGame.tap(117, 445);
		HeadlessGame.key(Input.Keys.ESCAPE);
		HeadlessGame.step(0.5f);
		assertTrue(HeadlessGame.game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void tokensLeaveOnlyOnASixAndTheTurnPassesAfterAPause() {
		PlayScreen s = board(0, 2);
		// Red rolls 5, so tapping a token at home does nothing and the turn goes to yellow only
		// after the 0.6-second pause. Yellow's 6 then brings its token 1 out.
		rolls(5, 6);
		roll();
		pick(0, 0);
		assertEquals(0, s.pos[0][0]);
		assertEquals("Red Turn", turnText());
		HeadlessGame.step(0.6f);
		assertEquals("Yellow Turn", turnText());
		roll();
		pick(2, 1);
		assertEquals(1, s.pos[2][1]);
	}

	@Test
	public void homeTakesTheExactRollAfterTheHomeColumn() {
		PlayScreen s = board(0, 2);
		// Red's 4 would take token 1 past 57, so that tap is ignored, while token 0 goes from 50
		// to 54. Yellow's 1, red's 5 (no red token can use it) and yellow's 1 all pass, and red's
		// 2 takes token 1 exactly to 57.
		rolls(4, 1, 5, 1, 2);
		s.pos[0] = new int[] {50, 55, 0, 0};
		roll();
		pick(0, 1);
		assertEquals(55, s.pos[0][1]);
		pick(0, 0);
		assertEquals(54, s.pos[0][0]);
		// the home column runs up the middle column below the centre
		Image img = s.tok[0][0];
		// Cell 54 is the third step of that column: its centre is 240 across and 180 + 3*32 + 16 =
		// 292 up, within 4.
		assertEquals(240, img.getX() + 13, 4);
		assertEquals(180 + 3 * 32 + 16, img.getY() + 13, 4);
		for (int i = 0; i < 3; i++) {
			roll();
			HeadlessGame.step(1.2f);
		}
		assertArrayEquals(new int[] {54, 55, 0, 0}, s.pos[0]);
		roll();
		pick(0, 1);
		assertEquals(57, s.pos[0][1]);
	}

	@Test
	public void landingCapturesExceptOnStartCellsAndASixRollsAgain() {
		PlayScreen s = board(0, 2);
		rolls(6, 2);
		s.pos[0] = new int[] {7, 25, 0, 0};
		// yellow's 39 is red's 13; yellow's 1 is its start cell, red's 27
		s.pos[2] = new int[] {39, 1, 0, 0};
		// Red's 6 moves token 0 from 7 to 13 and sends yellow's token there back to 0, and the six
		// keeps red's turn. The 2 then moves token 1 from 25 to 27, yellow's start cell, where
		// yellow's token is left standing and the turn passes.
		roll();
		pick(0, 0);
		assertArrayEquals(new int[] {0, 1, 0, 0}, s.pos[2]);
		assertEquals("Red Turn", turnText());
		roll();
		pick(0, 1);
		assertArrayEquals(new int[] {13, 27, 0, 0}, s.pos[0]);
		assertArrayEquals(new int[] {0, 1, 0, 0}, s.pos[2]);
		assertEquals("Yellow Turn", turnText());
	}

	@Test
	public void computerPrefersCaptureThenLeavingOnASixThenTheFurthestToken() {
		rolls(6, 6, 3);
		PlayScreen s = board(2, 1);
		s.pos[2] = new int[] {0, 20, 5, 0};
		// red's 37 is yellow's 11
		s.pos[0][0] = 37;
		// Yellow's first 6 could bring a token out or move token 2 from 5 onto red at 11, and the
		// capture wins. The second 6 brings token 0 out, and the 3 goes to token 1, the furthest
		// at 20, making 23.
		HeadlessGame.step(2);
		assertArrayEquals(new int[] {0, 20, 11, 0}, s.pos[2]);
		assertEquals(0, s.pos[0][0]);
		HeadlessGame.step(1.6f);
		assertArrayEquals(new int[] {1, 20, 11, 0}, s.pos[2]);
		HeadlessGame.step(2);
		assertArrayEquals(new int[] {1, 23, 11, 0}, s.pos[2]);
		assertEquals("Your Turn", turnText());
	}
}
