/*
 * Drives the boss character's animations for the shared patrol cycle in Catcher. Each start method
 * swaps which Animator is the single child shown, through switchAnimation. The finishedTurning
 * methods read the non-looping turn clips so that Catcher knows when to move on. isWatching is
 * true only while the talking clip is shown, so the boss cannot catch the couple while turning, on
 * the phone or alerted.
 */
package com.brivolin.kisskissoffice.entities;

import com.aceviral.gdxutils.Entity;
import com.aceviral.gdxutils.animator.Animator;
import com.aceviral.libgdxparts.Game;
import com.aceviral.sound.SoundPlayer;
import com.brivolin.kisskissoffice.Assets;

public class Boss extends Catcher {

	private Animator talking;
	private Entity currentAnimation;
	private Animator pickUpPhone;
	private Animator talkOnPhone;
	private Animator putDownPhone;
	private Animator alerted;

	public Boss(final Kissers kissers, final SoundPlayer soundPlayer) {
		// An interval of 4 gives talk spells of 0.8 to 4 seconds and phone spells of 2.4 to 12
		// seconds in Catcher.
		super(4f, kissers, soundPlayer);

		y = 80;
		x = -Game.getScreenWidth() / 2 + 20;
		talking = new Animator("data/animations/bosstalk.xml",
				Assets.texture1);
		// Talking is the first clip shown, so a new boss is watching at once.
		currentAnimation = talking;
		addChild(talking);

		pickUpPhone = new Animator("data/animations/bossturntophone.xml",
				Assets.texture1);
		// Both turn clips are stopped and non-looping, so they play only when a start method calls
		// play(), and onFinalFrame can report their end.
		pickUpPhone.stop();
		pickUpPhone.setLooping(false);
		talkOnPhone = new Animator("data/animations/bossphone.xml",
				Assets.texture1);

		putDownPhone = new Animator("data/animations/bossputdownphone.xml",
				Assets.texture1);
		putDownPhone.stop();
		putDownPhone.setLooping(false);

		alerted = new Animator("data/animations/bossangry.xml", Assets.texture1);
	}

	public void startTurnToWrite() {
		pickUpPhone.play();
		switchAnimation(pickUpPhone);
	}

	public void startWriting() {
		// The pick-up clip is sent back to frame 0 before it is swapped out, so the next
		// startTurnToWrite plays it from the start.
		pickUpPhone.gotoAndStop(0);
		switchAnimation(talkOnPhone);
	}

	public void startTurnToTalk() {
		putDownPhone.play();
		switchAnimation(putDownPhone);
	}

	public void startTalk() {
		putDownPhone.gotoAndStop(0);
		switchAnimation(talking);
	}

	public boolean isWatching() {
		return currentAnimation == talking;
	}

	/**
	 * Removes the shown clip before adding the new one, so exactly one clip is a child at a time.
	 */
	private void switchAnimation(final Entity cur) {
		removeChild(currentAnimation);
		currentAnimation = cur;
		addChild(currentAnimation);
	}

	public boolean finishedTurningToWrite() {
		return pickUpPhone.onFinalFrame();
	}

	public boolean finishedTurningToTalk() {

		return putDownPhone.onFinalFrame();
	}

	public void startAlerted() {
		switchAnimation(alerted);

	}

}
