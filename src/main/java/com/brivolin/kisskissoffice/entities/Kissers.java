/*
 * Models the couple, which the player switches between working (waiting) and kissing, and tracks
 * score, progress, lives and a caught flag. startKiss and endKiss begin the non-looping turn
 * clips. update moves a turn clip on to kissing or waiting once it reaches its final frame, and
 * adds score while kissing. Catcher reads isKissing and calls setCaught, which sends the couple
 * straight back to waiting and costs a life.
 */
package com.brivolin.kisskissoffice.entities;

import com.aceviral.gdxutils.Entity;
import com.aceviral.gdxutils.animator.Animator;
import com.aceviral.libgdxparts.Game;
import com.aceviral.sound.SoundPlayer;
import com.brivolin.kisskissoffice.Assets;
import com.brivolin.kisskissoffice.SoundIndex;

public class Kissers extends Entity {

	public enum State {
		KISSING, WAITING, CAUGHT
	}

	private Animator kissing;
	private Animator turntokiss;
	private Animator waiting;
	private Entity currentAnimation;
	private Animator turntowait;
	private float kissTime;
	private State currentState;
	private float score;
	private float progress = 0f;
	private boolean caught = false;
	private SoundPlayer soundPlayer;

	public int lives;
	private float kissSoundTime;

	public Kissers(final SoundPlayer soundPlayer) {
		this.soundPlayer = soundPlayer;
		// The couple is placed relative to the right half of the screen, while the boss is placed
		// at the left edge.
		x = Game.getScreenWidth()/2-400;
		y = -200;
		lives = 3;
		waiting = new Animator("data/animations/coupleWaiting.xml",
				Assets.texture1);
		addChild(waiting);
		currentAnimation = waiting;

		kissing = new Animator("data/animations/coupleKissing.xml",
				Assets.texture1);

		turntowait = new Animator("data/animations/coupleturntowork.xml",
				Assets.texture1);

		turntokiss = new Animator("data/animations/coupleturntokiss.xml",
				Assets.texture1);
		turntokiss.setLooping(false);
		turntowait.setLooping(false);
		turntokiss.stop();
		turntowait.stop();
	}

	public void startKiss() {
		// Ignored while kissing or already turning to kiss, so each kiss attempt adds exactly 1 to
		// the score.
		if (currentAnimation != kissing && currentAnimation != turntokiss) {
			turntokiss.play();
			switchAnimation(turntokiss);
			score += 1;
		}
	}

	public void endKiss() {
		// Only a full kiss can be ended; during the turn to kiss, the call does nothing and the
		// kiss still goes ahead.
		if (currentAnimation == kissing) {
			turntowait.play();
			switchAnimation(turntowait);
		}
	}

	/**
	 * Only a couple that is kissing, not one still turning, can be caught. This cuts straight to
	 * waiting without playing the turn clip.
	 */
	public void caught() {
		if (currentAnimation == kissing) {
			caught = true;
			lives--;
			switchAnimation(waiting);
		}
	}

	public int getLives() {
		return lives;
	}

	private void switchAnimation(final Entity cur) {
		removeChild(currentAnimation);
		currentAnimation = cur;
		addChild(currentAnimation);
	}

	public State getState() {
		return currentState;
	}

	public boolean isKissing() {
		return currentAnimation == kissing;
	}

	public void setCaught() {
		caught();

	}

	public boolean isCaught() {
		return caught;
	}

	public void update(final float dt) {

		if (currentAnimation == kissing) {
			kissTime += dt;
			// Scoring speeds up the longer a kiss lasts; for example, starting from kissTime 1
			// with dt 0.1, one second of kissing adds about 1.55 points.
			score += kissTime * dt;
			progress += 10f * dt;
			kissSoundTime += dt;
			// A kiss sound plays about every 0.6 seconds, chosen among three at roughly equal
			// odds.
			if (kissSoundTime > .6) {
				kissSoundTime = 0;
				double pos = Math.random();

				if (pos < .33) {

					soundPlayer.playSound(SoundIndex.KISS1);
				} else if (pos < .66) {
					soundPlayer.playSound(SoundIndex.KISS2);
				} else {
					soundPlayer.playSound(SoundIndex.KISS3);
				}
			}
		} else if (currentAnimation == turntokiss) {
			if (turntokiss.onFinalFrame()) {
				// The clip is rewound before the swap, so the next startKiss plays it from the
				// start.
				turntokiss.gotoAndStop(0);
				switchAnimation(kissing);
				soundPlayer.playSound(SoundIndex.TYPE);
			}
		} else if (currentAnimation == turntowait) {
			if (turntowait.onFinalFrame()) {
				turntowait.gotoAndStop(0);
				switchAnimation(waiting);
			}
		} else {
			// Any frame spent waiting resets the kiss timer to 1, so each new kiss starts scoring
			// at the base rate.
			kissTime = 1;
		}

	}

	public int getScore() {
		return (int) score;
	}

	public int getProgress() {
		return (int) progress;
	}

	/**
	 * Clears the caught flag and forces waiting; lives, score and progress are kept.
	 */
	public void reset() {
		caught = false;
		switchAnimation(waiting);
	}
}
