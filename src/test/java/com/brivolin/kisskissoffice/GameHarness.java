package com.brivolin.kisskissoffice;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;

import com.aceviral.gdxutils.AVSprite;
import com.aceviral.libgdxparts.Screen;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;

import launcher.DesktopLauncher;
import launcher.DesktopSound;

/**
 * Starts the game as DesktopLauncher does, on libGDX with a mocked display, input and audio, and
 * steps it frame by frame.
 */
public abstract class GameHarness {

	protected KissingGame game;
	protected DesktopLauncher base;
	protected DesktopSound soundPlayer;
	/** The effects and music tracks in the order DesktopSound loads them, so by SoundIndex. */
	protected final List<Sound> sounds = new ArrayList<Sound>();
	protected final List<Music> music = new ArrayList<Music>();

	@Before
	public void startGame() {
		GdxNativesLoader.load();
		Gdx.files = new Lwjgl3Files();
		Gdx.app = mock(Application.class);
		Gdx.input = mock(Input.class);
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(800);
		when(Gdx.graphics.getHeight()).thenReturn(480);
		Gdx.gl = Gdx.gl20 = mock(GL20.class);
		// Shaders compile and link, so SpriteBatch can be built.
		when(Gdx.gl.glCreateShader(anyInt())).thenReturn(1);
		when(Gdx.gl.glCreateProgram()).thenReturn(1);
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(Gdx.gl)
				.glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(Gdx.gl)
				.glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newSound(any())).thenAnswer(call -> add(sounds, mock(Sound.class)));
		when(Gdx.audio.newMusic(any())).thenAnswer(call -> add(music, mock(Music.class)));

		// As DesktopLauncher.main does before the window opens.
		try {
			field(DesktopLauncher.class, "items").set(null, new ArrayList<String>());
			field(DesktopLauncher.class, "purchases").set(null, new HashMap<String, Integer>());
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		base = spy(new DesktopLauncher());
		soundPlayer = new DesktopSound();
		game = new KissingGame(base, soundPlayer);
		KissingGame.setScreenSize(800, 480);
		game.create();
	}

	private static <T> T add(final List<T> list, final T item) {
		list.add(item);
		return item;
	}

	/** Renders one frame of the given length. */
	protected void frame(final float deltaTime) {
		when(Gdx.graphics.getDeltaTime()).thenReturn(deltaTime);
		game.render();
	}

	protected void frames(final float seconds) {
		for (float t = 0; t < seconds; t += 0.05f) {
			frame(0.05f);
		}
	}

	/** Holds the mouse at a point of the centred 800x480 view for one frame. */
	protected void hold(final float x, final float y) {
		when(Gdx.input.isTouched()).thenReturn(true);
		when(Gdx.input.getX()).thenReturn((int) (x + 400));
		when(Gdx.input.getY()).thenReturn((int) (240 - y));
		frame(0.05f);
	}

	protected void release() {
		when(Gdx.input.isTouched()).thenReturn(false);
		frame(0.05f);
	}

	/** Presses and releases the middle of the sprite held in the current screen's field. */
	protected void click(final String field) {
		click((AVSprite) get(screen(), field));
	}

	protected void click(final AVSprite sprite) {
		hold(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2);
		release();
	}

	/** Esc for one frame. */
	protected void back() {
		when(Gdx.input.isKeyJustPressed(Keys.ESCAPE)).thenReturn(true);
		frame(0.05f);
		when(Gdx.input.isKeyJustPressed(Keys.ESCAPE)).thenReturn(false);
	}

	protected Screen screen() {
		return (Screen) get(game, "screen");
	}

	/** Reads a field of the object or of one of its superclasses. */
	protected static Object get(final Object owner, final String name) {
		try {
			return field(owner.getClass(), name).get(owner);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static void set(final Object owner, final String name, final Object value) {
		try {
			field(owner.getClass(), name).set(owner, value);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Class<?> type, final String name) throws NoSuchFieldException {
		while (true) {
			try {
				final Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (final NoSuchFieldException e) {
				type = type.getSuperclass();
				if (type == null) {
					throw e;
				}
			}
		}
	}
}
