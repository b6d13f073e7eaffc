package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import sysano.GetObjects;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * The dice board game on a 15x15 cross board filling the 480 wide area. Colours run clockwise:
 * 0 red (lower left yard), 1 green, 2 yellow, 3 blue. Each colour's side is red's side turned a
 * quarter per colour.
 */
public class PlayScreen extends InputAdapter implements Screen {
	static final String[] NAMES = {"Red", "Green", "Yellow", "Blue"};
	private static final Color[] COLORS = {Color.valueOf("f08080"), Color.valueOf("80e080"), Color.valueOf("f0e060"), Color.valueOf("80a0f0")};
	/**
	 * Red's 13 track cells from its start cell, as column,row pairs with row 0 at the top. Track
	 * cell i is cell i % 13 of this list turned i / 13 quarters, so colour c starts on cell 13c.
	 */
	private static final int[] QUARTER = {6,13, 6,12, 6,11, 6,10, 6,9, 5,8, 4,8, 3,8, 2,8, 1,8, 0,8, 0,7, 0,6};
	private static final float CELL = 32, BOARDY = 180;

	private Stage stage;
	private Group groupBoard, groupObject;
	Group groupPass;
	Image imgDice;
	Image[][] tok;
	Label labelTurn;
	/** pos[c][t]: 0 in the yard, 1 to 51 on the track from the start cell, 52 to 56 the home column, 57 home. */
	int[][] pos;
	private boolean[] inPlay = new boolean[4], cpu = new boolean[4], movable = new boolean[4];
	private int firstTurn, players, turn, roll;
	private boolean canRoll, canPick, isBackPressed;

	/**
	 * turn is the colour that moves first. One player plays red against the computer's yellow; two
	 * play red and yellow; three red, green and yellow; four all colours.
	 */
	public PlayScreen(int turn, int players) {
		firstTurn = turn;
		this.players = players;
		for (int c = 0; c < 4; c++)
			inPlay[c] = players <= 2 ? c % 2 == 0 : c < players;
		cpu[2] = players == 1;
	}

	@Override
	public void show() {
		stage = new Stage(new ExtendViewport(480, 800));
		groupBoard = new Group();
		groupObject = new Group();
		stage.addActor(groupBoard);
		stage.addActor(groupObject);

		// The centre, then per side: yard with its white inner square, 13 track cells with the
		// coloured start cell marked safe, and the home column with the home cell at row 8.
		cell(7, 7, 0, CELL * 3, Color.DARK_GRAY);
		for (int k = 0; k < 4; k++) {
			cell(2.5f, 11.5f, k, CELL * 6, COLORS[k]);
			cell(2.5f, 11.5f, k, CELL * 4, Color.WHITE);
			for (int i = 0; i < 13; i++)
				cell(QUARTER[i * 2], QUARTER[i * 2 + 1], k, CELL, i == 0 ? COLORS[k] : Color.WHITE);
			for (int r = 8; r < 14; r++)
				cell(7, r, k, CELL, COLORS[k]);
			Vector2 v = at(QUARTER[0], QUARTER[1], k);
			MyActor.getImage("dice/safe.png", v.x - 12, v.y - 12, 24, 24, 1, 1, true, Touchable.disabled, groupBoard);
		}

		imgDice = MyActor.getImage("dice/1.png", 200, 60, 80, 80, 1, 1, true, Touchable.enabled, groupBoard);
		imgDice.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (canRoll)
					rollDice();
				return false;
			}
		});
		labelTurn = GetObjects.getLabel(groupBoard, "", MyGdxGame.fontTurn, Color.WHITE, 240, 730, 40, true,
				Touchable.disabled, false, Align.center);

		init();

		// This screen sees keys before the stage, as in the capture game.
		Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
		Gdx.input.setCatchBackKey(true);
	}

	/** The stage centre of cell (col, row) of red's side turned k quarters clockwise. */
	private static Vector2 at(float col, float row, int k) {
		for (int i = 0; i < k; i++) {
			float r = row;
			row = col;
			col = 14 - r;
		}
		return new Vector2(col * CELL + CELL / 2, BOARDY + (14 - row) * CELL + CELL / 2);
	}

	private void cell(float col, float row, int k, float size, Color color) {
		Vector2 v = at(col, row, k);
		MyActor.getImage("dice/cell.png", v.x - size / 2, v.y - size / 2, size, size, 1, 1, true, Touchable.disabled,
				groupBoard).setColor(color);
	}

	/** The track cell (0 to 51) of colour c's token at p, for p from 1 to 51. */
	private static int track(int c, int p) {
		return (13 * c + p - 1) % 52;
	}

	/** The lower left corner of token t of colour c where its pos puts it. */
	private Vector2 spot(int c, int t) {
		int p = pos[c][t];
		Vector2 v;
		if (p == 0)
			v = at(1 + t % 2 * 3, 10 + t / 2 * 3, c);
		else if (p < 52)
			v = at(QUARTER[track(c, p) % 13 * 2], QUARTER[track(c, p) % 13 * 2 + 1], track(c, p) / 13);
		else
			v = at(7, 65 - p, c);
		// tokens sharing a cell out of the yard sit a little apart
		int d = p == 0 ? 0 : 3;
		return v.add(t % 2 * 2 * d - d - 13, t / 2 * 2 * d - d - 13);
	}

	/** A new game: every colour in play has its 4 tokens in its yard, and firstTurn moves. */
	private void init() {
		groupObject.clear();
		pos = new int[4][4];
		tok = new Image[4][4];
		for (int c = 0; c < 4; c++)
			for (int t = 0; t < 4 && inPlay[c]; t++) {
				Vector2 v = spot(c, t);
				tok[c][t] = MyActor.getImage("dice/token" + c + ".png", v.x, v.y, 26, 26, 1, 1, true, Touchable.enabled, groupObject);
				final int cc = c, tt = t;
				tok[c][t].addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						if (canPick && cc == turn && movable[tt])
							move(tt);
						return false;
					}
				});
			}
		turn = firstTurn;
		startTurn();
	}

	private void pulse(Actor actor) {
		actor.addAction(forever(sequence(scaleTo(0.8f, 0.8f, 0.21f), scaleTo(1, 1, 0.21f))));
	}

	/** A person's turn waits for a tap on the dice; the computer rolls after 1 s. */
	private void startTurn() {
		labelTurn.setText(players == 1 ? (cpu[turn] ? "Cpu Turn" : "Your Turn") : NAMES[turn] + " Turn");
		if (cpu[turn]) {
			groupObject.addAction(sequence(delay(1), run(new Runnable() {
				@Override
				public void run() {
					rollDice();
				}
			})));
		} else {
			canRoll = true;
			pulse(imgDice);
		}
	}

	private int dest(int t) {
		return pos[turn][t] == 0 ? 1 : pos[turn][t] + roll;
	}

	/**
	 * Rolls and finds the movable tokens: out of the yard only on a 6, and never past home. The
	 * computer's pick: a capture, else a token out on a 6, else the one furthest along.
	 */
	private void rollDice() {
		canRoll = false;
		imgDice.clearActions();
		imgDice.setScale(1);
		roll = MenuScreen.rnd.nextInt(6) + 1;
		imgDice.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture("dice/" + roll + ".png"))));

		int best = -1, score = -1;
		for (int t = 0; t < 4; t++) {
			movable[t] = pos[turn][t] == 0 ? roll == 6 : dest(t) <= 57;
			int s = !movable[t] ? -1 : capture(turn, dest(t), false) ? 100 : pos[turn][t] == 0 ? 99 : pos[turn][t];
			if (s > score) {
				score = s;
				best = t;
			}
		}

		final int pick = best;
		if (pick < 0) {
			// nothing can move: the turn passes after a short pause
			groupObject.addAction(sequence(delay(1), run(new Runnable() {
				@Override
				public void run() {
					next(false);
				}
			})));
		} else if (cpu[turn]) {
			groupObject.addAction(sequence(delay(0.5f), run(new Runnable() {
				@Override
				public void run() {
					move(pick);
				}
			})));
		} else {
			canPick = true;
			for (int t = 0; t < 4; t++)
				if (movable[t]) {
					// on top, so a token sharing its cell cannot hide it from the tap
					tok[turn][t].toFront();
					pulse(tok[turn][t]);
				}
		}
	}

	/**
	 * Whether colour c's token landing on p takes other colours' tokens: only on the track, never on
	 * a start cell. With send they go back to their yards.
	 */
	private boolean capture(int c, int p, boolean send) {
		boolean hit = false;
		if (p > 51 || track(c, p) % 13 == 0)
			return false;
		for (int o = 0; o < 4; o++)
			for (int t = 0; t < 4; t++)
				if (o != c && pos[o][t] > 0 && pos[o][t] < 52 && track(o, pos[o][t]) == track(c, p)) {
					hit = true;
					if (send) {
						pos[o][t] = 0;
						Vector2 v = spot(o, t);
						tok[o][t].addAction(moveTo(v.x, v.y, 0.3f));
					}
				}
		return hit;
	}

	private void move(int t) {
		canPick = false;
		for (Image img : tok[turn]) {
			img.clearActions();
			img.setScale(1);
		}
		pos[turn][t] = dest(t);
		capture(turn, pos[turn][t], true);
		Vector2 v = spot(turn, t);
		tok[turn][t].toFront();
		tok[turn][t].addAction(sequence(moveTo(v.x, v.y, 0.3f), run(new Runnable() {
			@Override
			public void run() {
				boolean won = true;
				for (int p : pos[turn])
					won &= p == 57;
				if (won)
					passwork();
				else
					next(roll == 6);
			}
		})));
	}

	/** A 6 gives the same colour another roll; otherwise the next colour in play moves. */
	private void next(boolean again) {
		if (!again)
			do
				turn = (turn + 1) % 4;
			while (!inPlay[turn]);
		startTurn();
	}

	/** The result panel, as in the capture game: Home opens the menu, Retry the same setup again. */
	private void passwork() {
		isBackPressed = true;
		groupPass = new Group();
		stage.addActor(groupPass);
		groupPass.setPosition(-480, 0);
		MyActor.getImage("sysano/blackrect.png", -200, -200, 880, 1200, 1, 1, true, Touchable.disabled, groupPass);
		MyActor.getImage("sysano/winpanel.png", 480 * 0.2f, 800 * 0.38f, 480 * 0.6f, 800 * 0.24f, 1, 1, true, Touchable.disabled, groupPass);
		final Image imgHome = MyActor.getImage("sysano/home.png", 480 * 0.25f, 800 * 0.41f, 480 * 0.16f, 480 * 0.16f, 1, 1, true, Touchable.enabled, groupPass);
		final Image imgRetry = MyActor.getImage("sysano/retry.png", 480 * 0.55f, 800 * 0.41f, 480 * 0.16f, 480 * 0.16f, 1, 1, true, Touchable.enabled, groupPass);
		GetObjects.getLabel(groupPass, players == 1 ? (cpu[turn] ? "You Lose" : "You Win") : NAMES[turn] + " Wins",
				MyGdxGame.fontwin, Color.WHITE, 480 * 0.48f, 800 * 0.7f, 48, true, Touchable.disabled, false, Align.center);

		groupPass.addAction(sequence(moveTo(0, 0, 0.7f, Interpolation.swing), run(new Runnable() {
			@Override
			public void run() {
				InputListener listener = new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						groupPass.setTouchable(Touchable.disabled);
						leave(event.getListenerActor() == imgRetry);
						return false;
					}
				};
				imgHome.addListener(listener);
				imgRetry.addListener(listener);
			}
		})));
	}

	/** Shows an interstitial when there are ads, then fades to a new game or to the menu. */
	private void leave(final boolean retry) {
		if (MyGdxGame.adsObj != null)
			MyGdxGame.adsObj.showInterstitial();
		stage.addAction(sequence(fadeOut(0.25f), run(new Runnable() {
			@Override
			public void run() {
				if (retry) {
					groupPass.remove();
					groupPass = null;
					isBackPressed = false;
					init();
				} else
					((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
			}
		}), fadeIn(0.25f)));
	}

	@Override
	public boolean keyDown(int keycode) {
		if ((keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) && !isBackPressed) {
			isBackPressed = true;
			leave(false);
		}
		return false;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.15f, 0.15f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Drawn before acting: an action that leaves this screen disposes the stage.
		stage.draw();
		stage.act();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		stage.getCamera().position.x = 240;
		stage.getCamera().position.y = 400;
		stage.getCamera().update();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		stage.dispose();
	}

	@Override
	public void dispose() {
	}
}
