/*
 * Stand-in for the outside library's scene entity, written from what the game calls: a node at a
 * position relative to its parent that draws itself, then its children in the order they were
 * added.
 */
package com.aceviral.gdxutils;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Entity {

	public float x;
	public float y;

	private final ArrayList<Entity> children = new ArrayList<Entity>();

	public void setPosition(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void addChild(final Entity child) {
		children.add(child);
	}

	public void removeChild(final Entity child) {
		children.remove(child);
	}

	public void draw(final SpriteBatch batch) {
		draw(batch, 0, 0);
	}

	private void draw(final SpriteBatch batch, final float parentX, final float parentY) {
		final float drawX = parentX + x;
		final float drawY = parentY + y;
		drawSelf(batch, drawX, drawY);
		for (final Entity child : children) {
			child.draw(batch, drawX, drawY);
		}
	}

	/**
	 * Draws this entity alone, its bottom-left at the given screen position. A plain entity only
	 * groups its children.
	 */
	protected void drawSelf(final SpriteBatch batch, final float drawX, final float drawY) {
	}
}
