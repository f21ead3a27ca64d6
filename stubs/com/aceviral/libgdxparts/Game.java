/*
 * Stand-in for the outside library's game, written from what the game calls: the libGDX
 * application listener that holds the platform base, the sound player and the current screen.
 */
package com.aceviral.libgdxparts;

import com.aceviral.sound.SoundPlayer;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

public abstract class Game implements ApplicationListener {

	private static int screenWidth;
	private static int screenHeight;

	private final AndroidActivityBase base;
	private final SoundPlayer soundPlayer;
	private Screen screen;

	public Game(final AndroidActivityBase base, final SoundPlayer soundPlayer) {
		this.base = base;
		this.soundPlayer = soundPlayer;
	}

	public static void setScreenSize(final int width, final int height) {
		screenWidth = width;
		screenHeight = height;
	}

	public static int getScreenWidth() {
		return screenWidth;
	}

	public static int getScreenHeight() {
		return screenHeight;
	}

	public AndroidActivityBase getBase() {
		return base;
	}

	public SoundPlayer getSoundPlayer() {
		return soundPlayer;
	}

	/** Disposes the screen it replaces. */
	public void setScreen(final Screen screen) {
		if (this.screen != null) {
			this.screen.dispose();
		}
		this.screen = screen;
	}

	@Override
	public void render() {
		final float deltaTime = Gdx.graphics.getDeltaTime();
		// Esc on the desktop, Back on a device: once per press.
		if (Gdx.input.isKeyJustPressed(Keys.ESCAPE) || Gdx.input.isKeyJustPressed(Keys.BACK)) {
			screen.backPressed();
		}
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	@Override
	public void resize(final int width, final int height) {
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.dispose();
	}
}
