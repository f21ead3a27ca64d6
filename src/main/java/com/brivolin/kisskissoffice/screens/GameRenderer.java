/*
 * Draws gameplay frames in order: clear, a full-screen level background chosen from
 * Settings.currentLevel, then an Entity tree in a second batch pass. The orthographic camera is
 * centred on the origin and sized to the screen. render clears colour and depth first, so every
 * frame must draw everything again.
 */
package com.brivolin.kisskissoffice.screens;

import com.aceviral.gdxutils.Entity;
import com.aceviral.libgdxparts.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.brivolin.kisskissoffice.Assets;
import com.brivolin.kisskissoffice.Settings;

public class GameRenderer {
	
	/**
	 * The FRUSTUM sizes are computed once, when the class loads, from Game's screen size at that
	 * moment.
	 */
	static final float zoom = 1.0f;
	static final float FRUSTUM_WIDTH = Game.getScreenWidth() * zoom;
	static final float FRUSTUM_HEIGHT = Game.getScreenHeight() * zoom;
	
	public OrthographicCamera cam;
	
	SpriteBatch batch;
	TextureRegion background;

    public GameRenderer() {

        this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        cam.position.set(0f, 0f, 0f);
        this.batch = new SpriteBatch();
        // Copy of the batch's starting transform, set again before each entity pass so the entity
        // draw always starts from this same matrix.
        transformMatrix = batch.getTransformMatrix().cpy();

    }

    private Matrix4 transformMatrix;

    public void render(Entity entity) {
        this.cam.update();
        batch.setProjectionMatrix(cam.combined);

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // The background uses its own begin/end pair; levels other than 1, 2 or 3 draw nothing
        // here.
        renderBackground();

        batch.setTransformMatrix(transformMatrix);
        batch.begin();
        entity.draw(batch);
        batch.end();

    }

    public void renderBackground() {
        batch.begin();
        if (Settings.currentLevel == 1) {
            // Covers exactly the camera view: bottom-left at the camera centre minus half the
            // frustum, sized to the frustum.
            batch.draw(Assets.texture1.getTextureRegion("back1"), cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2,
                    FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        } else if (Settings.currentLevel == 2) {
            batch.draw(Assets.texture1.getTextureRegion("back2"), cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2,
                    FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        }else if (Settings.currentLevel == 3) {
            batch.draw(Assets.texture2.getTextureRegion("back3"), cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2,
                    FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        }
        batch.end();
    }

    /**
     * Frees the SpriteBatch; the textures come from Assets and are not disposed here.
     */
    public void dispose() {
        batch.dispose();
    }

}
