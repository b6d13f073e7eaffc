/*
 * Plays the capture game on ScreenGameplay, where side 2 is the player and side 1 the opponent,
 * opened from the menu against the computer or a second player. setUp fixes the random source at 0
 * and the undo count at 3 before a fresh start. Tests tap cells and read the static matrix, TURN
 * and capture counts. For set positions, board() moves existing pieces into the given cells and
 * removes the rest. cpuMove hands the turn to the computer on such a board. The move-listing tests
 * call getDirectionList, findenemy and findValidDirection directly to read moves, captures and the
 * cells jumped.
 */
package sysano;

import static com.game.HeadlessGame.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.ArrayList;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.game.MenuScreen;
import com.game.MyAdMobAds;
import com.game.MyGdxGame;

public class ScreenGameplayTest {
	ScreenGameplay s;
	int[][] m() { return ScreenGameplay.matrix; }

	@Before
	public void setUp() {
		MyGdxGame.adsObj = null;
		MyGdxGame.UNDO_VAL = 3;
		MyGdxGame.randomObj = new Random() {
			public int nextInt(int n) { return 0; }
		};
		start();
	}

	/** The menu's capture-game button, then vs computer (0) or vs player (1). */
	void open(int mode) {
		tap(117, 245);
		step(0.4f);
		tap(mode == 0 ? 165 : 330, 355);
		step(0.4f);
		s = (ScreenGameplay) game.getScreen();
	}

	void tapCell(int i, int j) {
		// Rows go down from starty one block each, and the offsets put the touch inside cell i, j.
		tap(ScreenGameplay.startx + ScreenGameplay.block * (j + 0.5f), ScreenGameplay.starty - ScreenGameplay.block * (i - 0.375f));
	}

	void move(int i, int j, int k, int l, float seconds) {
		tapCell(i, j);
		tapCell(k, l);
		step(seconds);
	}

	/** Leaves only the pieces given as (side, i, j) triples. */
	void board(int... p) {
		// Only pieces with a side above zero are gathered. All their cells are cleared before any
		// is placed, so a piece moved into a cell another piece left is not wiped.
		ArrayList<MySysano> left = new ArrayList<MySysano>();
		for (Actor a : s.groupObject.getChildren())
			if (a instanceof MySysano && ((MySysano) a).parent > 0) left.add((MySysano) a);
		for (MySysano x : left) m()[x.i][x.j] = 0;
		for (int k = 0; k < p.length; k += 3)
			for (MySysano x : left)
				if (x.parent == p[k]) {
					x.setij(p[k + 1], p[k + 2]);
					x.setPosition(ScreenGameplay.startx + ScreenGameplay.block * x.j, ScreenGameplay.starty - ScreenGameplay.block * (x.i + 0.125f));
					m()[x.i][x.j] = x.parent;
					left.remove(x);
					break;
				}
		for (MySysano x : left) x.remove();
	}

	/** The computer (side 1) moves once on a set board. */
	void cpuMove(int... p) {
		open(0);
		board(p);
		// The computer's turn is set and changeTurn(false) starts its move; 1.7 seconds let it
		// finish.
		ScreenGameplay.TURN = 1;
		s.changeTurn(false);
		step(1.7f);
	}

	String panelText() {
		for (Actor a : s.groupPass.getChildren())
			if (a instanceof Label) return ((Label) a).getText().toString();
		return null;
	}

	String cells(ArrayList<Ij> l) {
		String t = "";
		for (Ij c : l) t += c.i + "," + c.j + " ";
		return t.trim();
	}

	@Test
	public void againstTheComputer() {
		open(0);
		assertEquals(0, MyGdxGame.MODE);
		move(5, 2, 4, 2, 0.6f);
		assertEquals(2, m()[4][2]);
		assertEquals(1, ScreenGameplay.TURN);
		// The computer jumps from 3,2 over the player's piece on 4,2 to the emptied 5,2. The
		// matrix shows it only after the jump's time has passed, and the capture counts in
		// wincount[0].
		step(0.8f);
		assertEquals(1, m()[3][2]);
		step(0.8f);
		assertEquals(1, m()[5][2]);
		assertEquals(0, m()[4][2] + m()[3][2]);
		assertEquals(1, ScreenGameplay.wincount[0]);
		assertEquals(0, ScreenGameplay.TURN);
	}

	@Test
	public void twoPlayersTakeTurns() {
		open(1);
		assertEquals(0, ScreenGameplay.TURN);
		// On turn 0 the side-1 piece at 3,2 cannot move, so it stays; side 2 moves, and then side
		// 1 jumps it.
		move(3, 2, 4, 2, 0.6f);
		assertEquals(1, m()[3][2]);
		move(5, 2, 4, 2, 0.6f);
		assertEquals(2, m()[4][2]);
		assertEquals(1, ScreenGameplay.TURN);
		move(3, 2, 5, 2, 0.6f);
		assertEquals(1, m()[5][2]);
		assertEquals(1, ScreenGameplay.wincount[0]);
		assertEquals(0, ScreenGameplay.TURN);
	}

	@Test
	public void capturesCountInEachLayout() {
		for (int v = 1; v <= 3; v++) {
			// setUp is run again so each of the three layouts opens a fresh game; layout 1 shows
			// the count as a label, the others as an image.
			setUp();
			MyGdxGame.viewcounter = v;
			open(0);
			move(5, 2, 4, 2, 2.8f);
			assertEquals(1, ScreenGameplay.wincount[0]);
			if (v == 1)
				assertEquals("1", ScreenGameplay.labelcount[0].getText().toString());
			else
				assertSame(GetObjects.getAssetTexture("sysano/c4.png"),
						((SpriteDrawable) ScreenGameplay.imgUser2[0].getDrawable()).getSprite().getTexture());
		}
	}

	@Test
	public void undoRollsBackACapture() {
		MyGdxGame.UNDO_VAL = 1;
		open(0);
		move(5, 2, 4, 2, 2.8f);
		// With one undo left, the undo button rolls the capture back: the pieces return, the count
		// goes to 0, the turn comes back to the player and the label reads Ad.
		tap(420, 251);
		step(1.6f);
		assertEquals(0, MyGdxGame.UNDO_VAL);
		assertEquals("Ad", ScreenGameplay.labelUndo.getText().toString());
		assertEquals("1 0 2", m()[3][2] + " " + m()[4][2] + " " + m()[5][2]);
		assertEquals("0", ScreenGameplay.labelcount[0].getText().toString());
		assertEquals(0, ScreenGameplay.TURN);
		MyGdxGame.UNDO_VAL = 3;
		restart();
		// After restart UNDO_VAL is 0 despite the 3 written just before. With no ads object the
		// first tap has no effect; with a mocked object reporting a loaded video, the second tap
		// shows it.
		assertEquals(0, MyGdxGame.UNDO_VAL);
		open(0);
		tap(420, 251);
		MyGdxGame.adsObj = mock(MyAdMobAds.class);
		when(MyGdxGame.adsObj.isRewardVideoLoaded()).thenReturn(true);
		tap(420, 251);
		verify(MyGdxGame.adsObj).showRewardVideo();
	}

	@Test
	public void resultPanelAndRetry() {
		open(0);
		// Side 1 keeps one piece at 4,2 and side 2 one at 5,2. With wincount[1] at 15, the jump to
		// 3,2 takes that piece and the panel reads You Win. Retry zeroes the counts and restores
		// the starting pieces.
		board(1, 4, 2, 2, 5, 2);
		ScreenGameplay.wincount[1] = 15;
		move(5, 2, 3, 2, 1.4f);
		assertEquals("You Win", panelText());
		tap(302, 366);
		step(0.6f);
		assertNull(s.groupPass);
		assertEquals(0, ScreenGameplay.wincount[1]);
		assertEquals("1 0 2", m()[3][2] + " " + m()[4][2] + " " + m()[5][2]);
	}

	@Test
	public void backShowsAnInterstitialThenTheMenu() {
		open(0);
		MyGdxGame.adsObj = mock(MyAdMobAds.class);
		key(Input.Keys.ESCAPE);
		step(0.5f);
		verify(MyGdxGame.adsObj).showInterstitial();
		assertTrue(game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void movesAndCapturesOfAPoint() {
		open(0);
		board(1, 2, 0, 1, 3, 1, 1, 3, 2, 1, 4, 3, 1, 7, 1, 1, 8, 2, 2, 4, 2, 2, 5, 2, 2, 8, 0);
		s.getDirectionList(4, 2);
		s.findValidDirection(s.findenemy(4, 2, 2), 1);
		// For the side-2 piece at 4,2 the three lists run in step: every reachable cell, the
		// landing cells of captures, and the enemy cell jumped for each, so 4,4 is reached over
		// 4,3 and 2,2 over 3,2.
		assertEquals("4,4 4,1 2,2 3,3 5,1 5,3", cells(s.aldirValid));
		assertEquals("4,4 2,2", cells(s.aldirValidCut));
		assertEquals("4,3 3,2", cells(s.aldirValidCutPath));
		// From 8,0 the captures land on 8,4 over 8,2 and on 6,2 over 7,1.
		s.getDirectionList(8, 0);
		s.findValidDirection(s.findenemy(8, 0, 2), 1);
		assertEquals("8,4 6,2", cells(s.aldirValidCut));
		assertEquals("8,2 7,1", cells(s.aldirValidCutPath));
	}

	@Test
	public void captureChainWithAChoice() {
		open(0);
		board(1, 3, 2, 1, 4, 3, 1, 5, 2, 2, 6, 2);
		// Side 2 jumps from 6,2 over 5,2 to 4,2 and keeps the turn. The tap at 2,2 then takes 3,2
		// as well, leaving 4,3 standing, and only then does the turn pass.
		move(6, 2, 4, 2, 0.7f);
		assertEquals(1, ScreenGameplay.wincount[1]);
		assertEquals(0, ScreenGameplay.TURN);
		tapCell(2, 2);
		step(0.7f);
		assertEquals(2, m()[2][2]);
		assertEquals("0 1", m()[3][2] + " " + m()[4][3]);
		assertEquals(2, ScreenGameplay.wincount[1]);
		assertEquals(1, ScreenGameplay.TURN);
		assertNotNull(s.imgkill.getStage());
	}

	@Test
	public void aFollowUpChoiceOffersOnlyTheCaptures() {
		open(0);
		board(1, 3, 2, 1, 4, 3, 1, 5, 2, 2, 6, 2);
		move(6, 2, 4, 2, 0.7f);
		// After a capture a plain step back to 5,2 is not offered, so the piece stays on 4,2 and
		// the turn stays with side 2.
		tapCell(5, 2);
		step(0.7f);
		assertEquals("2 0", m()[4][2] + " " + m()[5][2]);
		assertEquals(0, ScreenGameplay.TURN);
	}

	@Test
	public void computerTakesItsLongestCapture() {
		// Side 1 could take one piece from 2,0 over 3,0, or two from 2,4 over 3,4 and 5,4 down to
		// 6,4. It takes the two and leaves 2,0 and 3,0 as they were.
		cpuMove(1, 2, 0, 1, 2, 4, 2, 3, 0, 2, 3, 4, 2, 5, 4);
		step(0.6f);
		assertEquals(1, m()[6][4]);
		assertEquals("1 2 0 0", m()[2][0] + " " + m()[3][0] + " " + m()[3][4] + " " + m()[5][4]);
		assertEquals(2, ScreenGameplay.wincount[0]);
	}

	@Test
	public void computerWithoutAMoveLosesAndHomeOpensTheMenu() {
		open(0);
		// Side 1's only piece at 0,0 is hemmed in; after side 2 moves from 8,0 to 7,1 the computer
		// has no move, finalGheraw is set and the player wins.
		board(1, 0, 0, 2, 0, 2, 2, 0, 4, 2, 1, 1, 2, 2, 2, 2, 8, 0);
		move(8, 0, 7, 1, 2.5f);
		assertTrue(s.finalGheraw);
		assertEquals("You Win", panelText());
		tap(158, 366);
		step(0.6f);
		assertTrue(game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void escapeChecksTheCellAbove() {
		// The side-1 piece at 4,3 escapes to 5,3.
		cpuMove(1, 4, 3, 2, 4, 2, 2, 4, 1, 2, 2, 3);
		assertEquals(1, m()[5][3]);
	}

	@Test
	public void escapeToTopLeft() {
		// The side-1 piece at 6,4 escapes to 5,3.
		cpuMove(1, 6, 4, 2, 6, 2, 2, 5, 4, 2, 4, 4);
		assertEquals(1, m()[5][3]);
	}

	@Test
	public void escapeToRightBottom() {
		// The side-1 piece at 2,0 escapes to 3,1.
		cpuMove(1, 2, 0, 2, 2, 2, 2, 3, 0, 2, 4, 0);
		assertEquals(1, m()[3][1]);
	}

	@Test
	public void escapeOfALaterPieceAfterOneWithNoEscape() {
		// With no escape for the piece at 2,0, the later piece at 6,3 escapes to 5,3.
		cpuMove(1, 2, 0, 1, 6, 3, 2, 2, 2, 2, 3, 0, 2, 4, 0, 2, 3, 1, 2, 4, 2, 2, 6, 1);
		assertEquals(1, m()[5][3]);
	}
}
