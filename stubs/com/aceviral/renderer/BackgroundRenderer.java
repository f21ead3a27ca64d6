/*
 * Stand-in for the outside library's renderer, written from what the game calls: clears the frame,
 * fills the view with one background, then draws the entity tree, with the camera centred on the
 * origin.
 */
package com.aceviral.renderer;

import com.aceviral.gdxutils.Entity;
import com.aceviral.libgdxparts.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BackgroundRenderer {

	public OrthographicCamera cam;

	private final SpriteBatch batch = new SpriteBatch();
	private final TextureRegion background;

	public BackgroundRenderer(final TextureRegion background) {
		this.background = background;
		cam = new OrthographicCamera(Game.getScreenWidth(), Game.getScreenHeight());
		cam.position.set(0f, 0f, 0f);
	}

	public void render(final Entity entity) {
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		batch.draw(background, cam.position.x - cam.viewportWidth / 2,
				cam.position.y - cam.viewportHeight / 2, cam.viewportWidth, cam.viewportHeight);
		entity.draw(batch);
		batch.end();
	}

	public void dispose() {
		batch.dispose();
	}
}
