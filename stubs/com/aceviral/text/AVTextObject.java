/*
 * Stand-in for the outside library's text object, written from what the game calls: one line of
 * text in a bitmap font and a colour, its position being the bottom-left of the text.
 */
package com.aceviral.text;

import com.aceviral.gdxutils.Entity;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class AVTextObject extends Entity {

	private final BitmapFont font;
	private final GlyphLayout layout = new GlyphLayout();
	private final Color color = new Color(Color.WHITE);
	private String text;

	public AVTextObject(final BitmapFont font, final String text) {
		this.font = font;
		setText(text);
	}

	public void setText(final String text) {
		this.text = text;
		layout.setText(font, text, color, 0, Align.left, false);
	}

	public void setColor(final float r, final float g, final float b) {
		color.set(r, g, b, 1);
		setText(text);
	}

	public float getWidth() {
		return layout.width;
	}

	/**
	 * From the bottom of the descenders to the top of the capitals.
	 */
	public float getHeight() {
		return layout.height - font.getDescent();
	}

	@Override
	protected void drawSelf(final SpriteBatch batch, final float drawX, final float drawY) {
		// The font draws down from the top of the capitals.
		font.draw(batch, layout, drawX, drawY + getHeight());
	}
}
