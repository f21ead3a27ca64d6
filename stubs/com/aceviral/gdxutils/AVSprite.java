/*
 * Stand-in for the outside library's sprite, written from what the game calls: a texture region
 * drawn at its position and scale. Width and height are the region's own; callers multiply them by
 * the scale.
 */
package com.aceviral.gdxutils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AVSprite extends Entity {

	protected TextureRegion region;
	private float scaleX = 1;
	private float scaleY = 1;

	public AVSprite(final TextureRegion region) {
		this.region = region;
	}

	public float getWidth() {
		return region.getRegionWidth();
	}

	public float getHeight() {
		return region.getRegionHeight();
	}

	public void setScale(final float scaleX, final float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	/**
	 * True when the point, in the coordinates of this sprite's parent, lies on the scaled sprite.
	 */
	public boolean contains(final float pointX, final float pointY) {
		return pointX >= x && pointX <= x + getWidth() * scaleX && pointY >= y
				&& pointY <= y + getHeight() * scaleY;
	}

	@Override
	protected void drawSelf(final SpriteBatch batch, final float drawX, final float drawY) {
		batch.draw(region, drawX, drawY, getWidth() * scaleX, getHeight() * scaleY);
	}
}
