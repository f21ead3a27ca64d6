/*
 * Checks the start of play. The title screen opens with music playing, and the play buttons lead
 * to the instructions and then to a round that resets the level to 1 and the score to 0. Buttons
 * act only on release, and the title's link and Esc work, with Esc exiting the app.
 */
package com.brivolin.kisskissoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.brivolin.kisskissoffice.screens.GameScreen;
import com.brivolin.kisskissoffice.screens.InstructionsScreen;
import com.brivolin.kisskissoffice.screens.TitleScreen;

public class StartTest extends GameHarness {

	@Test
	public void startButtonsLeadFromTitleToInstructionsToRoundAtLevelOne() {
		assertTrue(screen() instanceof TitleScreen);
		verify(music.get(SoundIndex.BGM)).play();

		click("playBtn");
		assertTrue(screen() instanceof InstructionsScreen);

		Settings.currentLevel = 3;
		Settings.score = 7;
		click("playBtn");
		assertTrue(screen() instanceof GameScreen);
		assertEquals(1, Settings.currentLevel);
		assertEquals(0, Settings.score);

		// A 1.5 s frame from a fresh round leaves 01:58, so the round starts with about two
		// minutes.
		frame(1.5f);
		assertEquals("01:58", get(get(get(screen(), "hud"), "timeTxt"), "text"));
	}

	@Test
	public void buttonActsOnReleaseAndDraggingOffCancelsIt() {
		// Pressing alone changes nothing, and moving to another point before release leaves the
		// title shown.
		hold(-310, -130);
		assertTrue(screen() instanceof TitleScreen);
		hold(0, 200);
		release();
		assertTrue(screen() instanceof TitleScreen);
	}

	@Test
	public void titleLinkOpensAdvertAndBackEndsGame() {
		click("linkBtn");
		verify(base).openAdvertLink("title");
		assertTrue(screen() instanceof TitleScreen);

		back();
		verify(Gdx.app).exit();
	}
}
