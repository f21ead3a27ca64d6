/*
 * Stand-in for the outside library's button, written from what the game calls: a sprite that shows
 * its down region while the point last tested with contains lies on it.
 */
package com.aceviral.gdxutils.buttons;

import com.aceviral.gdxutils.AVSprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BaseButton extends AVSprite {

	private final TextureRegion up;
	private final TextureRegion down;

	public BaseButton(final TextureRegion up, final TextureRegion down) {
		super(up);
		this.up = up;
		this.down = down;
	}

	@Override
	public boolean contains(final float pointX, final float pointY) {
		final boolean on = super.contains(pointX, pointY);
		region = on ? down : up;
		return on;
	}
}
