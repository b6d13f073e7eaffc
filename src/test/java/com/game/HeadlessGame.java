package com.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.IntBuffer;

import org.mockito.stubbing.Answer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;

/**
 * Runs the game on the test's thread in a 480x800 window with a mock GL, the way the desktop start
 * runs it: MyGdxGame.create() and then one render() a frame. Touches and keys go to the input
 * processor that the shown screen set.
 */
public class HeadlessGame {
	public static final File PREFS = new File("target/test-prefs");
	public static MyGdxGame game;
	static InputProcessor processor;

	/** A first start: nothing saved yet. */
	public static MyGdxGame start() {
		new File(PREFS, "game").delete();
		return restart();
	}

	/** A start that reads back what an earlier one saved. */
	public static MyGdxGame restart() {
		GdxNativesLoader.load();
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> status = inv -> {
			int pname = inv.getArgument(1);
			if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS)
				((IntBuffer) inv.getArgument(2)).put(0, 1);
			return null;
		};
		doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;

		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(480);
		when(graphics.getHeight()).thenReturn(800);
		when(graphics.getBackBufferWidth()).thenReturn(480);
		when(graphics.getBackBufferHeight()).thenReturn(800);
		when(graphics.getDeltaTime()).thenReturn(1 / 30f);
		Gdx.graphics = graphics;

		Input input = mock(Input.class);
		doAnswer(inv -> processor = inv.getArgument(0)).when(input).setInputProcessor(any());
		when(input.getInputProcessor()).thenAnswer(inv -> processor);
		Gdx.input = input;

		Gdx.files = new HeadlessFiles();
		Gdx.audio = new MockAudio();
		Gdx.net = mock(Net.class);

		game = new MyGdxGame();
		Application app = mock(Application.class);
		when(app.getApplicationListener()).thenReturn(game);
		when(app.getType()).thenReturn(Application.ApplicationType.HeadlessDesktop);
		when(app.getPreferences(anyString())).thenAnswer(
				inv -> new HeadlessPreferences(new FileHandle(new File(PREFS, (String) inv.getArgument(0)))));
		Gdx.app = app;

		game.create();
		return game;
	}

	/** Runs the game for the given seconds of frames. */
	public static void step(float seconds) {
		for (float t = 0; t < seconds; t += 1 / 30f)
			game.render();
	}

	/** A tap at a point of the 480x800 area. */
	public static void tap(float x, float y) {
		press(x, y);
		release(x, y);
	}

	public static void press(float x, float y) {
		processor.touchDown((int) x, (int) (800 - y), 0, 0);
	}

	public static void drag(float x, float y) {
		processor.touchDragged((int) x, (int) (800 - y), 0);
	}

	public static void release(float x, float y) {
		processor.touchUp((int) x, (int) (800 - y), 0, 0);
	}

	public static void key(int keycode) {
		processor.keyDown(keycode);
		processor.keyUp(keycode);
	}
}
