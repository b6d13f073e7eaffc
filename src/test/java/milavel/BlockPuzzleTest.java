/*
 * Plays the block puzzle opened from the menu through the headless game's taps, drags and keys.
 * Covered are placement, turning shapes, clearing lines, scoring, game over, sound, pause and
 * leaving. setUp resets GamePlay's static flags and best score and fixes the shape kind. It then
 * mocks the sound content so music and sound calls can be verified, and opens the puzzle. The
 * board matrix, score and shapes are statics on GamePlay and GenerateShape, so tests write them
 * directly. fill() adds a tile to both the matrix and the stage, and place() drags a tray shape
 * onto a cell. Two tests reach private methods by reflection to check line clearing and the
 * game-over search on their own.
 */
package milavel;

import static com.game.HeadlessGame.*;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.*;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.game.MenuScreen;
import com.game.MyAdMobAds;
import com.game.MyGdxGame;
import com.game.SoundContent;

/** The block puzzle opened from the menu's button, played through its input processor. */
public class BlockPuzzleTest {
	GamePlay play;
	Music music = mock(Music.class);
	Sound sound = mock(Sound.class);

	@Before
	public void setUp() {
		// With help_Complete true the demo is skipped; the first test clears it to see the demo
		// run.
		GamePlay.help_Complete = true;
		GamePlay.isTenSound = true;
		GamePlay.ispause = false;
		GamePlay.best_score = 0;
		MyGdxGame.shapeAdding = 1; // every shape drawn is the row of three
		start();
		// The mock is put in after start() but before the puzzle opens, so the screen's music and
		// sounds come from these mocks.
		MyGdxGame.soundcontent = mock(SoundContent.class);
		when(MyGdxGame.soundcontent.getMusic(anyString())).thenReturn(music);
		when(MyGdxGame.soundcontent.getSound(anyString())).thenReturn(sound);
		step(0.5f);
		// The puzzle's menu button; the one-second step lets the screen change finish before
		// getScreen is read.
		tap(347, 245);
		step(1);
		play = (GamePlay) game.getScreen();
	}

	@After
	public void tearDown() {
		MyGdxGame.adsObj = null;
	}

	/** A tile on board row i, column j, as a placed shape leaves it. */
	static void fill(int i, int j) {
		GamePlay.board_Matrix[i][j] = 1;
		Image img = new Image(Load_Bitmap.square[1]);
		// Row 0 is at y 623 and each row lies 55 lower; columns start at x 22 and step 55 right.
		img.setBounds(22 + 55 * j, 623 - 55 * i, 55, 55);
		img.setUserObject("" + i + j);
		GamePlay.stage.addActor(img);
	}

	/** Drags the row of three in the tray slot at x onto board row p from column q. */
	static void place(float x, int q, int p) {
		// The press and first drag lift the shape from the tray. The drop point, 55*q+110 across
		// and 583-55*p up, puts its first cell on column q, row p; for example q 0 and p 7 give
		// (110, 198).
		press(x, 150);
		drag(x, 200);
		drag(55 * q + 110, 583 - 55 * p);
		release(55 * q + 110, 583 - 55 * p);
	}

	/** Fills the board but for single holes, then fills row 0's last gap: no shape fits. */
	static void endGame() {
		// Each row keeps one empty cell and each column gets exactly one, so neither the row of
		// three nor its upright turn fits. Row 0 keeps columns 0 to 2 open for the final
		// placement.
		int[] hole = {5, 3, 0, 4, 1, 6, 2, 7};
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 8; j++)
				if (j != hole[i] && (i > 0 || j > 2))
					fill(i, j);
		place(82, 0, 0);
	}

	@Test
	public void firstOpeningPlaysTheDemoThenOpensInput() {
		// Leaves to the menu, then reopens with the demo flag cleared.
		key(Keys.ESCAPE);
		GamePlay.help_Complete = false;
		tap(347, 245);
		step(0.1f);
		assertArrayEquals(new int[][] {{1, 1, 1}, {0, 0, 1}, {0, 0, 1}}, GenerateShape.shape1Array);
		assertTrue(GamePlay.board_Matrix[2][7] > 0);
		// After eight seconds the demo is over. Its shape has been turned and its tiles lie on
		// rows 1 and 3 with row 2 empty. One sound has played, and the other two tray shapes
		// exist.
		step(8);
		assertTrue(GamePlay.help_Complete);
		assertArrayEquals(new int[][] {{1, 1, 1}, {1, 0, 0}, {1, 0, 0}}, GenerateShape.shape1Array);
		int c = GenerateShape.shape1_color;
		assertArrayEquals(new int[] {c, c, c, 0, 0, 0, 0, 0}, GamePlay.board_Matrix[1]);
		assertArrayEquals(new int[8], GamePlay.board_Matrix[2]);
		assertEquals(c, GamePlay.board_Matrix[3][0]);
		verify(sound, times(1)).play();
		assertNotNull(GenerateShape.shape2);
		assertNotNull(GenerateShape.shape3);
	}

	@Test
	public void dragShowsShadowAndLineThenPlacesClearsAndScores() {
		for (int j = 3; j < 8; j++)
			fill(7, j);
		press(82, 150);
		drag(82, 200);
		// The texture count is taken before the hover, to show that lighting the line loads no new
		// textures.
		int textures = Texture.getNumManagedTextures();
		// Hovering at column 0, row 7 shows the shadow at that cell's corner (22, 238) and lights
		// the eight cells of the row the drop would complete.
		drag(110, 198);
		assertTrue(play.shadowGroup.isVisible());
		assertEquals(22, play.shadowGroup.getX(), 0.1f);
		assertEquals(238, play.shadowGroup.getY(), 0.1f);
		assertEquals(8, play.groupColor.getChildren().size);
		assertEquals(textures, Texture.getNumManagedTextures()); // the line is lit with loaded tiles
		// The drop completes row 7 with the five filled tiles and clears it for 8 points, one per
		// cell, leaving two shapes in the tray.
		release(110, 198);
		assertArrayEquals(new int[8], GamePlay.board_Matrix[7]);
		assertEquals(8, GamePlay.score);
		assertEquals(8, GamePlay.best_score);
		assertEquals(2, GamePlay.shape_left);
	}

	@Test
	public void tapTurnsTheShapeAndItsArray() {
		tap(82, 150);
		step(0.5f);
		assertArrayEquals(new int[][] {{1}, {1}, {1}}, GenerateShape.shape1Array);
		tap(82, 150);
		step(0.5f);
		assertArrayEquals(new int[][] {{1, 1, 1}}, GenerateShape.shape1Array);
		tap(242, 150);
		step(0.5f);
		assertArrayEquals(new int[][] {{1}, {1}, {1}}, GenerateShape.shape2Array);
		assertEquals(55, GenerateShape.shape2.getWidth(), 0);
	}

	@Test
	public void misfitGoesBackAndANewSetComesAfterThree() {
		// Column 1 of row 7 is taken, so the shape goes back to its tray spot at (0, 122.5) and
		// three shapes remain.
		fill(7, 1);
		place(82, 0, 7);
		step(1);
		assertEquals(0, GenerateShape.shape1.getX(), 0.1f);
		assertEquals(122.5f, GenerateShape.shape1.getY(), 0.1f);
		assertEquals(3, GamePlay.shape_left);
		place(82, 0, 0);
		place(242, 0, 1);
		assertEquals(1, GamePlay.shape_left);
		// Placing the third shape brings a new set of three onto the stage.
		place(402, 0, 2);
		assertEquals(3, GamePlay.shape_left);
		assertNotNull(GenerateShape.shape1);
		assertEquals(GamePlay.stage, GenerateShape.shape3.getStage());
	}

	@Test
	public void aReleaseThatNeverHoveredAFitAfterAPlacementIsAMiss() {
		// After one placement, a drag that never hovered over a fitting cell places nothing. The
		// second shape stays in the tray, and a tap still turns it upright.
		place(82, 0, 0);
		press(242, 150);
		drag(300, 140);
		release(300, 140);
		step(1);
		assertEquals(2, GamePlay.shape_left);
		tap(242, 150);
		step(0.5f);
		assertArrayEquals(new int[][] {{1}, {1}, {1}}, GenerateShape.shape2Array);
	}

	@Test
	public void noFitFreezesThenGameOverWithHomeAndRetry() {
		// After endGame no shape fits. Half a second later the tiles show the frozen image, and
		// eight seconds later GameOver has taken over with 7 as the best score.
		GamePlay.score = 7;
		endGame();
		step(0.5f);
		assertSame(Load_Bitmap.imgFrize.getTexture(), ((SpriteDrawable) play.al.get(0).getDrawable()).getSprite().getTexture());
		step(8);
		assertTrue(game.getScreen() instanceof GameOver);
		assertEquals(7, GamePlay.best_score);
		tap(109, 159);
		step(1);
		assertTrue(game.getScreen() instanceof MenuScreen);
		// The shape kind is set again before reopening, so the second game also draws rows of
		// three.
		MyGdxGame.shapeAdding = 1;
		tap(347, 245);
		step(1);
		endGame();
		step(8);
		// Retry goes through TransitionEffects and, a second later, opens GamePlay with score 0
		// and an empty board.
		tap(371, 159);
		step(0.3f);
		assertTrue(game.getScreen() instanceof TransitionEffects);
		step(1);
		assertTrue(game.getScreen() instanceof GamePlay);
		assertEquals(0, GamePlay.score);
		for (int[] row : GamePlay.board_Matrix)
			assertArrayEquals(new int[8], row);
	}

	@Test
	public void soundButtonSwitchesMusicAndImage() {
		// The first tap turns sound off, stops the music and shows the off image. The second turns
		// it on, and by then play has been called twice, once at opening and once here.
		tap(53, 750);
		assertFalse(GamePlay.isTenSound);
		verify(music).stop();
		assertSame(Load_Bitmap.soundoff, ((SpriteDrawable) GamePlay.soundBtn.getDrawable()).getSprite().getTexture());
		tap(53, 750);
		assertTrue(GamePlay.isTenSound);
		verify(music, times(2)).play();
	}

	@Test
	public void pauseHoldsInputAndResumeFreesIt() {
		// While paused, a drag onto an open row places nothing; after resume the same drag leaves
		// two shapes.
		tap(426, 751);
		step(0.5f);
		assertTrue(GamePlay.ispause);
		place(82, 0, 7);
		assertEquals(3, GamePlay.shape_left);
		tap(426, 751);
		step(0.5f);
		assertFalse(GamePlay.ispause);
		place(82, 0, 7);
		assertEquals(2, GamePlay.shape_left);
	}

	@Test
	public void backStopsMusicShowsInterstitialOpensMenu() {
		// Only this test has an ads object, and tearDown clears it.
		MyAdMobAds ads = MyGdxGame.adsObj = mock(MyAdMobAds.class);
		key(Keys.ESCAPE);
		verify(music).stop();
		verify(ads).showInterstitial();
		assertTrue(game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void aGameLeftPausedOpensUnpaused() {
		// Pausing, leaving with escape and reopening must give an unpaused game, so a drag places
		// a shape at once.
		tap(426, 751);
		step(0.5f);
		key(Keys.ESCAPE);
		tap(347, 245);
		step(1);
		assertFalse(GamePlay.ispause);
		place(82, 0, 7);
		assertEquals(2, GamePlay.shape_left);
	}

	boolean fits(int q, int p) {
		// Touching 55*q+10 across and 648-55*p up lands in column q, row p; on a fit isDummyExit
		// stores them in play.q and play.p.
		return play.isDummyExit(55 * q + 10, 648 - 55 * p, GenerateShape.shape1);
	}

	@Test
	public void aShapeFitsWhereItsCellsAreEmptyAndOnTheBoard() {
		// The touched cell is the shape's bottom-left. With traverseI 2 the shape reaches one row
		// up: at row 1 it covers 0,0, 0,1 and 1,1, and 1,0 is its empty corner.
		GamePlay.traverseJ = new int[][] {{1, 1}, {0, 1}};
		GamePlay.traverseI = 2;
		assertTrue(fits(0, 1));
		assertEquals(1, play.p);
		assertEquals(0, play.q);
		GamePlay.board_Matrix[1][0] = 1; // under the hole
		assertTrue(fits(0, 1));
		GamePlay.board_Matrix[1][1] = 1; // under a cell
		assertFalse(fits(0, 1));
		assertFalse(fits(0, 0)); // its top row would be above the board
		assertFalse(fits(7, 5)); // its right column would be past the board
	}

	@Test
	public void fullRowsAndColumnsClearWithAPointACell() throws Exception {
		// destroy_Col is private, so it is reached by reflection to test clearing without placing
		// a shape.
		Method clear = GamePlay.class.getDeclaredMethod("destroy_Col");
		clear.setAccessible(true);
		GamePlay.color = 1;
		fill(0, 0);
		for (int k = 0; k < 8; k++)
			fill(4, k);
		// Row 4 clears for 8, and column 3 then clears for another 8, making 16.
		clear.invoke(play);
		assertEquals(8, GamePlay.score);
		for (int k = 0; k < 8; k++)
			fill(k, 3);
		clear.invoke(play);
		assertEquals(16, GamePlay.score);
		for (int k = 0; k < 8; k++) {
			fill(6, k);
			fill(k, 6);
		}
		// The crossing pair lifts the score to 31; the lone tile at 0,0 is in no full line, so it
		// survives every clear.
		clear.invoke(play);
		assertEquals(31, GamePlay.score); // a crossing row and column: 15
		assertEquals(31, GamePlay.best_score);
		assertEquals(1, GamePlay.board_Matrix[0][0]);
		GamePlay.board_Matrix[0][0] = 0;
		for (int[] row : GamePlay.board_Matrix)
			assertArrayEquals(new int[8], row);
	}

	@Test
	public void theGameIsOverWhenNoRemainingShapeFitsAnywhere() throws Exception {
		Method over = GamePlay.class.getDeclaredMethod("is_GameOver");
		over.setAccessible(true);
		// Only row 7's columns 5 to 7 are empty, so a row of three still fits; filling 7,5 ends
		// the game.
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 8; j++)
				GamePlay.board_Matrix[i][j] = i == 7 && j > 4 ? 0 : 1;
		assertFalse((Boolean) over.invoke(play));
		GamePlay.board_Matrix[7][5] = 1;
		assertTrue((Boolean) over.invoke(play));
		// The flag left by the last call is cleared before the next board is judged.
		GamePlay.is_gameOver = false;
		// A vertical gap of three in column 7 still ends the game while every tray shape is a flat
		// row; once shape 3 is a column of three, it fits.
		GamePlay.board_Matrix[7][5] = GamePlay.board_Matrix[7][6] = GamePlay.board_Matrix[7][7] = 1;
		GamePlay.board_Matrix[5][7] = GamePlay.board_Matrix[6][7] = GamePlay.board_Matrix[7][7] = 0;
		assertTrue((Boolean) over.invoke(play));
		GamePlay.is_gameOver = false;
		GenerateShape.shape3Array = new int[][] {{1}, {1}, {1}};
		assertFalse((Boolean) over.invoke(play));
		GamePlay.board_Matrix[5][7] = 1; // holes at 6,7 7,6 7,7: only a blank-cornered shape on 6,6 fits
		GamePlay.board_Matrix[7][6] = 0;
		GenerateShape.shape3Array = new int[][] {{0, 1}, {1, 1}};
		assertFalse((Boolean) over.invoke(play));
	}

	@Test
	public void aQuarterTurnTurnsTheArrayClockwise() {
		// The array is turned a quarter clockwise and stored under the name given; for shape2 the
		// group is rebuilt with one child per filled cell, four here.
		GenerateShape.transpose_of_Matrix(new int[][] {{1, 1, 1}, {0, 0, 1}, {0, 0, 1}}, "shape1");
		assertArrayEquals(new int[][] {{0, 0, 1}, {0, 0, 1}, {1, 1, 1}}, GenerateShape.shape1Array);
		GenerateShape.transpose_of_Matrix(new int[][] {{1, 1, 0}, {0, 1, 1}}, "shape2");
		assertArrayEquals(new int[][] {{0, 1}, {1, 1}, {1, 0}}, GenerateShape.shape2Array);
		assertEquals(4, GenerateShape.shape2.getChildren().size);
	}
}
