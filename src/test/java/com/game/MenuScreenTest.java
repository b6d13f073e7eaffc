package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MenuScreenTest {
	MyGdxGame game;

	@Before
	public void setUp() {
		game = HeadlessGame.start();
	}

	@Test
	public void startShowsTheMenu() {
		assertTrue(game.getScreen() instanceof MenuScreen);
		HeadlessGame.step(0.5f);
		assertEquals(3, MyGdxGame.UNDO_VAL);
	}
}
