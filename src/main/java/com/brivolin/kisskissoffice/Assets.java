package com.brivolin.kisskissoffice;

import com.aceviral.gdxutils.TextureManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The textures and font every screen draws with. load must run before any screen is built.
 */
public class Assets {

	public static TextureManager texture1;
	public static TextureManager texture2;
	public static BitmapFont font;

	public static void load() {
		texture1 = new TextureManager("data/texture1.atlas");
		texture2 = new TextureManager("data/texture2.atlas");
		font = new BitmapFont();
	}
}
