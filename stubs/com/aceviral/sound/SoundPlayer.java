/*
 * Stand-in for the outside library's sound player, written from what the game calls: the effects
 * and music a platform plays, with switches for each.
 */
package com.aceviral.sound;

public abstract class SoundPlayer {

	public boolean soundEnabled = true;
	public boolean musicEnabled = true;

	/**
	 * The one effect that loops when played; -1 matches no effect.
	 */
	public int overcharge = -1;

	public abstract void loadSounds();

	public abstract void playSound(int soundID);

	public abstract void startBGM(int musicID);

	public abstract void endBGM();

	public abstract void stopSound(int soundID);

	public abstract void resumeBGM();
}
