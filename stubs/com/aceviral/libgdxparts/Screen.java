/*
 * Stand-in for the outside library's screen, written from what the game calls: one state of the
 * game that Game updates and presents each frame.
 */
package com.aceviral.libgdxparts;

public abstract class Screen {

	protected Game game;

	public Screen(final Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	public abstract void backPressed();
}
