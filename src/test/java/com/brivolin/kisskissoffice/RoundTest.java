/*
 * Plays rounds through the harness's mocked input and audio. Holding the mouse makes the couple
 * kiss and score, and releasing stops the kiss. Kissing while the boss talks gets them caught and
 * ends in game over, and running out of time shows the score. Private fields are set by reflection
 * to force the boss's state or the time left.
 */
package com.brivolin.kisskissoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.verify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.brivolin.kisskissoffice.entities.Boss;
import com.brivolin.kisskissoffice.entities.Catcher;
import com.brivolin.kisskissoffice.entities.Catcher.State;
import com.brivolin.kisskissoffice.entities.HUD;
import com.brivolin.kisskissoffice.entities.Kissers;
import com.brivolin.kisskissoffice.screens.CongratulationsScreen;
import com.brivolin.kisskissoffice.screens.GameOverScreen;
import com.brivolin.kisskissoffice.screens.GameScreen;
import com.brivolin.kisskissoffice.screens.InstructionsScreen;
import com.brivolin.kisskissoffice.screens.TitleScreen;

public class RoundTest extends GameHarness {

	private GameScreen round;
	private Kissers kissers;
	private Boss boss;

	@Before
	public void startRound() {
		click("playBtn");
		click("playBtn");
		round = (GameScreen) screen();
		kissers = (Kissers) get(round, "kissers");
		// Only the first entry of the round's catchers array, cast to Boss, is driven by these
		// tests.
		boss = (Boss) ((Catcher[]) get(round, "catchers"))[0];
	}

	/**
	 * This puts the boss on the phone with a long write time, so it does not turn back to watch
	 * during the test.
	 */
	private void bossOnPhone() {
		set(boss, "currentState", State.WRITING);
		set(boss, "writeTime", 100f);
		boss.startWriting();
	}

	private void holdUntilKissing() {
		// It holds for at most 40 frames, about 2 s of game time, and then fails if the couple
		// never started kissing.
		for (int i = 0; i < 40 && !kissers.isKissing(); i++) {
			hold(0, 0);
		}
		assertTrue(kissers.isKissing());
	}

	@Test
	public void kissScoresWhileHeldAndEndsOnRelease() {
		bossOnPhone();
		hold(0, 0);
		assertEquals(1, kissers.getScore());
		// The couple turns before it kisses.
		assertFalse(kissers.isKissing());
		holdUntilKissing();
		verify(sounds.get(SoundIndex.TYPE)).play();

		for (int i = 0; i < 40; i++) {
			hold(0, 0);
		}
		assertTrue(kissers.getScore() >= 3);
		// The invocations are summed over KISS1 to KISS3, so the check holds whichever of those
		// effects plays each time.
		int kissSounds = 0;
		for (int i = SoundIndex.KISS1; i <= SoundIndex.KISS3; i++) {
			kissSounds += mockingDetails(sounds.get(i)).getInvocations().size();
		}
		assertEquals(3, kissSounds);

		release();
		frames(1);
		assertSame(get(kissers, "waiting"), get(kissers, "currentAnimation"));

		// The next kiss replays the turn from its first frame.
		hold(0, 0);
		hold(0, 0);
		assertFalse(kissers.isKissing());
		holdUntilKissing();
	}

	@Test
	public void kissWhileBossTalksIsCaughtAndEndsInGameOverAfterTwoSeconds() {
		set(boss, "talkTime", 100f);
		holdUntilKissingOrCaught();
		assertTrue(kissers.isCaught());
		assertFalse(boss.isWatching());
		verify(sounds.get(SoundIndex.ANGRY)).play();
		release();

		// Just under two seconds of frames leaves the round shown; 0.3 s more passes two seconds,
		// and game over appears.
		frames(1.8f);
		assertSame(round, screen());
		frames(0.3f);
		assertTrue(screen() instanceof GameOverScreen);

		click("moreBtn");
		verify(base).showMoreGames();
		back();
		assertTrue(screen() instanceof TitleScreen);
	}

	private void holdUntilKissingOrCaught() {
		for (int i = 0; i < 40 && !kissers.isCaught(); i++) {
			hold(0, 0);
		}
	}

	@Test
	public void timeUpShowsCongratulationsWithScore() {
		bossOnPhone();
		holdUntilKissing();
		release();
		set(round, "timeLeft", 0.1f);
		frames(0.2f);
		assertTrue(screen() instanceof CongratulationsScreen);
		assertEquals(kissers.getScore(), Settings.score);
		assertTrue(Settings.score >= 1);

		click("linkBtn");
		verify(base).openAdvertLink("title");
		click("playBtn");
		verify(base).showInterstitial();
		assertTrue(screen() instanceof InstructionsScreen);
	}

	@Test
	public void bossCyclesTalkPhoneTalkWithItsSounds() {
		final List<State> seen = new ArrayList<State>(Arrays.asList(State.TALKING));
		// It runs up to 800 frames, 40 s of game time, until five states are seen. Each change
		// checks that the boss watches only while talking.
		for (int i = 0; i < 800 && seen.size() < 5; i++) {
			frame(0.05f);
			final State state = (State) get(boss, "currentState");
			if (state != seen.get(seen.size() - 1)) {
				seen.add(state);
				assertEquals(state == State.TALKING, boss.isWatching());
			}
		}
		assertEquals(Arrays.asList(State.TALKING, State.TURN_TO_WRITE, State.WRITING,
				State.TURN_TO_TALK, State.TALKING), seen);
		verify(sounds.get(SoundIndex.PHONE)).play();
		verify(sounds.get(SoundIndex.TALK), atLeastOnce()).play();
	}

	@Test
	public void hudShowsTimeLeftAsMinutesAndSeconds() {
		final HUD hud = new HUD();
		// 125.7 s shows as 02:05, in whole minutes and seconds with the fraction dropped; negative
		// time shows 00:00.
		hud.setTime(125.7f);
		assertEquals("02:05", get(get(hud, "timeTxt"), "text"));
		hud.setTime(-3);
		assertEquals("00:00", get(get(hud, "timeTxt"), "text"));
	}
}
