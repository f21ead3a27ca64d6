/*
 * Game entry point. It loads the shared assets and sounds, starts the music and opens the title
 * screen; pause ends the music and resume restarts it, each after the inherited handling.
 */
package com.brivolin.kisskissoffice;

import com.aceviral.libgdxparts.AndroidActivityBase;
import com.aceviral.libgdxparts.Game;
import com.aceviral.sound.SoundPlayer;
import com.brivolin.kisskissoffice.screens.TitleScreen;

public class KissingGame extends Game {

	public KissingGame(final AndroidActivityBase base, final SoundPlayer soundPlayer) {
		super(base, soundPlayer);
	}

	@Override
	public void create() {
		// This runs before the title screen is built, because every screen draws from these
		// atlases and font.
		Assets.load();
		getSoundPlayer().loadSounds();
		getSoundPlayer().startBGM(SoundIndex.BGM);
		setScreen(new TitleScreen(this));
	}

	@Override
	public void pause() {
		super.pause();
		getSoundPlayer().endBGM();
	}

	@Override
	public void resume() {
		super.resume();
		getSoundPlayer().resumeBGM();
	}
}
