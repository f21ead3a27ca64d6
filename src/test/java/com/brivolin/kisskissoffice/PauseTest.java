/*
 * Checks Esc during a round. It freezes the round timer and every Animator through the static
 * Animator.paused flag, and a second Esc or the pause screen's resume button restarts them. The
 * menu button returns to the title without leaving the flag set for the next round. Esc on the
 * instructions and end screens leads back to the title.
 */
package com.brivolin.kisskissoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.aceviral.gdxutils.animator.Animator;
import com.brivolin.kisskissoffice.entities.Kissers;
import com.brivolin.kisskissoffice.entities.PauseScreen;
import com.brivolin.kisskissoffice.screens.CongratulationsScreen;
import com.brivolin.kisskissoffice.screens.GameOverScreen;
import com.brivolin.kisskissoffice.screens.GameScreen;
import com.brivolin.kisskissoffice.screens.InstructionsScreen;
import com.brivolin.kisskissoffice.screens.TitleScreen;

public class PauseTest extends GameHarness {

	private GameScreen round;

	@Before
	public void startRound() {
		// The first press goes from the title to the instructions, and the second from the
		// instructions to the round.
		click("playBtn");
		click("playBtn");
		round = (GameScreen) screen();
	}

	private float timeLeft() {
		return (Float) get(round, "timeLeft");
	}

	private void assertRunning() {
		// The flag is static, so a round left paused would freeze the next one too.
		assertFalse(Animator.paused);
		final float before = timeLeft();
		frame(0.05f);
		assertTrue(timeLeft() < before);
	}

	@Test
	public void backPausesTimeAndAnimationsUntilResumeOrBackAgain() {
		final Kissers kissers = (Kissers) get(round, "kissers");
		hold(0, 0);
		release();
		back();
		assertTrue(Animator.paused);
		final float pausedAt = timeLeft();
		frames(1);
		assertEquals(pausedAt, timeLeft(), 0);

		// The second Esc resumes. The tap before pausing started the couple's turn, and the turn
		// must still be showing because no frames advanced while paused.
		back();
		// The couple's turn did not run on while paused.
		assertSame(get(kissers, "turntokiss"), get(kissers, "currentAnimation"));
		assertTrue(timeLeft() < pausedAt);

		back();
		click(((PauseScreen) get(round, "pauseScreen")).getResumeBtn());
		assertRunning();
	}

	@Test
	public void menuFromPauseLeadsToTitleAndNextRoundIsNotFrozen() {
		back();
		click(((PauseScreen) get(round, "pauseScreen")).getMenuBtn());
		assertTrue(screen() instanceof TitleScreen);

		startRound();
		assertRunning();
	}

	@Test
	public void backOnInstructionsAndEndScreensReturnsToTitle() {
		game.setScreen(new InstructionsScreen(game));
		back();
		assertTrue(screen() instanceof TitleScreen);
		game.setScreen(new GameOverScreen(game));
		back();
		assertTrue(screen() instanceof TitleScreen);
		game.setScreen(new CongratulationsScreen(game));
		back();
		assertTrue(screen() instanceof TitleScreen);
	}
}
