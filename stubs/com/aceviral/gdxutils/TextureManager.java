/*
 * Stand-in for the outside library's texture holder, written from what the game calls: looks up
 * the named regions of one libGDX texture atlas.
 */
package com.aceviral.gdxutils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureManager {

	private final TextureAtlas atlas;

	public TextureManager(final String atlasPath) {
		atlas = new TextureAtlas(Gdx.files.internal(atlasPath));
	}

	public TextureRegion getTextureRegion(final String name) {
		return atlas.findRegion(name);
	}
}
