/*
 * Checks DesktopSound against the mocked libGDX audio. Effects play only while soundEnabled is
 * set, and the effect named by overcharge loops instead. With music off, startBGM stops the track
 * and resumeBGM plays it later. The game's pause and resume stop and restart the music.
 */
package launcher;

import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.brivolin.kisskissoffice.GameHarness;
import com.brivolin.kisskissoffice.SoundIndex;

public class DesktopSoundTest extends GameHarness {

	@Test
	public void effectsPlayOnlyWhileSoundIsOnAndOverchargeLoops() {
		final Sound kiss = sounds.get(SoundIndex.KISS1);
		soundPlayer.soundEnabled = false;
		soundPlayer.playSound(SoundIndex.KISS1);
		verify(kiss, never()).play();
		soundPlayer.soundEnabled = true;
		soundPlayer.playSound(SoundIndex.KISS1);
		verify(kiss).play();
		verify(kiss, never()).loop();

		soundPlayer.overcharge = SoundIndex.PHONE;
		soundPlayer.playSound(SoundIndex.PHONE);
		verify(sounds.get(SoundIndex.PHONE)).loop();
		verify(sounds.get(SoundIndex.PHONE), never()).play();
	}

	@Test
	public void withMusicOffStartOnlyRemembersTheTrackThatResumePlays() {
		final Music bgm = music.get(SoundIndex.BGM);
		// Game start already played the track, so earlier calls are cleared before counting.
		clearInvocations(bgm);
		soundPlayer.musicEnabled = false;
		soundPlayer.startBGM(SoundIndex.BGM);
		verify(bgm).stop();
		verify(bgm, never()).play();
		soundPlayer.resumeBGM();
		verify(bgm).play();
	}

	@Test
	public void appPauseStopsTheMusicAndResumeRestartsIt() {
		final Music bgm = music.get(SoundIndex.BGM);
		clearInvocations(bgm);
		game.pause();
		verify(bgm).stop();
		game.resume();
		verify(bgm).play();
	}
}
