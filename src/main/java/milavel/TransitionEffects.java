package milavel;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Goes from one screen to the next: draws from while it fades to black, then sets to on the game.
 * Without fade it sets to at the first frame.
 */
public class TransitionEffects implements Screen {
	static final float DURATION = 0.5f;
	Screen from, to;
	boolean fade;
	float time;
	ShapeRenderer shapeRenderer;

	public TransitionEffects(Screen from, Screen to, boolean fade) {
		this.from = from;
		this.to = to;
		this.fade = fade;
	}

	@Override
	public void show() {
		shapeRenderer = new ShapeRenderer();
	}

	@Override
	public void render(float delta) {
		from.render(delta);
		time += delta;
		if (!fade || time >= DURATION) {
			((Game) Gdx.app.getApplicationListener()).setScreen(to);
			return;
		}
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(0, 0, 0, time / DURATION);
		shapeRenderer.rect(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		shapeRenderer.end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		shapeRenderer.dispose();
	}

	@Override
	public void dispose() {
	}
}
