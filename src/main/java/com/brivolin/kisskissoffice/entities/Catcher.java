/*
 * Runs a timed talk, phone and talk loop for a character that watches the kissing couple, with
 * randomized durations scaled by interval. update is called each frame. It first checks for a
 * catch, then moves one step through the State machine. Subclasses supply the animations and
 * report when the turn clips have ended. A catch puts the state into ALERTED, which has no branch
 * below, so the loop stops there.
 */
package com.brivolin.kisskissoffice.entities;

import com.aceviral.gdxutils.Entity;
import com.aceviral.sound.SoundPlayer;
import com.brivolin.kisskissoffice.SoundIndex;

public abstract class Catcher extends Entity {

	public enum State {
		TALKING, TURN_TO_WRITE, WRITING, TURN_TO_TALK, ALERTED
	}

	private float interval;
	private float talkTime;

	private float writeTime;
	private SoundPlayer soundPlayer;

	public Catcher(final float interval, final Kissers kissers,
			final SoundPlayer soundPlayer) {
		this.soundPlayer = soundPlayer;
		this.interval = interval;
		// The first talk spell lasts between 0.2 and 1.0 times interval; with interval 4 that is
		// 0.8 to 4 seconds.
		talkTime = (float) (interval * .2 + Math.random() * .8 * interval);
	}

	private State currentState = State.TALKING;

	public void update(final float dt, final Kissers kissers) {

		// This check runs before the state step and in every state, so a catch can happen
		// mid-cycle; setCaught switches the couple out of kissing, so the same kiss is not caught
		// twice.
		if (isWatching() && kissers.isKissing()) {
			kissers.setCaught();
			startAlerted();
			currentState = State.ALERTED;
			soundPlayer.playSound(SoundIndex.ANGRY);
		}

		if (currentState == State.TALKING) {
			talkTime -= dt;
			if (talkTime < 0) {
				startTurnToWrite();
				soundPlayer.playSound(SoundIndex.PHONE);
				currentState = State.TURN_TO_WRITE;
			}
		} else if (currentState == State.TURN_TO_WRITE) {
			if (finishedTurningToWrite()) {
				startWriting();
				currentState = State.WRITING;
				// With interval 4, writing lasts 2.4 to 12 seconds, which is longer than a talk
				// spell.
				writeTime = (float) (interval * .6 + Math.random() * 2.4
						* interval);
			}
		} else if (currentState == State.WRITING) {
			writeTime -= dt;
			if (writeTime < 0) {
				startTurnToTalk();
				currentState = State.TURN_TO_TALK;
			}

		} else if (currentState == State.TURN_TO_TALK) {
			// The turn states wait on the subclass's clip ending rather than a timer, so their
			// length comes from the animation data.
			if (finishedTurningToTalk()) {
				startTalk();
				soundPlayer.playSound(SoundIndex.TALK);
				currentState = State.TALKING;
				talkTime = (float) (interval * .2 + Math.random() * .8
						* interval);
			}
		}
	}

	public boolean getWatching() {
		return false;
	}

	public abstract boolean finishedTurningToTalk();

	public abstract boolean finishedTurningToWrite();

	public abstract boolean isWatching();

	public abstract void startAlerted();

	public abstract void startTalk();

	public abstract void startTurnToTalk();

	public abstract void startTurnToWrite();

	public abstract void startWriting();

}
