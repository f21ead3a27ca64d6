/*
 * Plays the game's sound effects and background music on the desktop through libGDX audio.
 * loadSounds must run first: it fills the effect slots and the single music slot, indexed by
 * SoundIndex constants. The enable flags come from SoundPlayer and are checked only when playback
 * starts. currentMusic remembers the last requested track so that endBGM and resumeBGM can act on
 * it.
 */
package launcher;

import com.aceviral.sound.SoundPlayer;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.brivolin.kisskissoffice.SoundIndex;

public class DesktopSound extends SoundPlayer {

    public static Music[] music;

    private Sound[] sounds;
    /**
     * Starts at 0, so stop and resume target the first track until startBGM picks another.
     */
    private int currentMusic;

    @Override
    public void loadSounds() {
        sounds = new Sound[7];
        sounds[SoundIndex.KISS1] = Gdx.audio.newSound(Gdx.files.internal("data/sfx/kiss1.wav"));
        sounds[SoundIndex.KISS2] = Gdx.audio.newSound(Gdx.files.internal("data/sfx/kiss2.wav"));
        sounds[SoundIndex.KISS3] = Gdx.audio.newSound(Gdx.files.internal("data/sfx/kiss3.wav"));
        sounds[SoundIndex.ANGRY] = Gdx.audio.newSound(Gdx.files.internal("data/sfx/angry.wav"));
        sounds[SoundIndex.PHONE] = Gdx.audio.newSound(Gdx.files.internal("data/sfx/phone.wav"));
        sounds[SoundIndex.TALK] = Gdx.audio.newSound(Gdx.files.internal("data/sfx/talk.wav"));
        sounds[SoundIndex.TYPE] = Gdx.audio.newSound(Gdx.files.internal("data/sfx/type.wav"));

        music = new Music[1];

        music[SoundIndex.BGM] = Gdx.audio.newMusic(Gdx.files.internal("data/sfx/bgm.wav"));
        (music[SoundIndex.BGM]).setLooping(true);
    }

    @Override
    public void playSound(int soundID) {
        if (soundEnabled) {
            // The effect whose ID equals the inherited overcharge value repeats until stopSound is
            // called; all others play once.
            if (soundID == overcharge)
                sounds[soundID].loop();
            else
                sounds[soundID].play();
        }
    }

    @Override
    public void startBGM(int musicID) {
        // Any exception is swallowed, so calling this before loadSounds, or with no track yet,
        // does not fail here.
        try {
            music[currentMusic].stop();
        } catch (Exception e) {

        }
        // The track is recorded even when music is disabled, so a later resumeBGM can start it.
        currentMusic = musicID;
        if (musicEnabled)
            music[currentMusic].play();
    }

    @Override
    public void endBGM() {
        try {
            music[currentMusic].stop();
        } catch (Exception e) {

        }
    }

    @Override
    public void stopSound(int soundID) {
        sounds[soundID].stop();
    }

    @Override
    public void resumeBGM() {
        try {
            // Checking isPlaying first keeps a playing track from restarting; any exception is
            // ignored, as in startBGM.
            if (!music[currentMusic].isPlaying())
                music[currentMusic].play();
        } catch (Exception e) {
        }
    }
}
