/*
 * Stand-in for the outside library's animator, written from what the game calls: plays the frames
 * that an XML file names, e.g. <animation fps="6"><frame name="bosstalk1"/>...</animation>,
 * advancing with the frame time each time it is drawn.
 */
package com.aceviral.gdxutils.animator;

import com.aceviral.gdxutils.Entity;
import com.aceviral.gdxutils.TextureManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

public class Animator extends Entity {

	/**
	 * While true, no animator advances.
	 */
	public static boolean paused = false;

	private final Array<TextureRegion> frames = new Array<TextureRegion>();
	private final float fps;
	private float time = 0;
	private int frame = 0;
	private boolean playing = true;
	private boolean looping = true;

	public Animator(final String xmlPath, final TextureManager textures) {
		final XmlReader.Element animation = new XmlReader().parse(Gdx.files.internal(xmlPath));
		fps = animation.getFloatAttribute("fps");
		for (final XmlReader.Element frameElement : animation.getChildrenByName("frame")) {
			frames.add(textures.getTextureRegion(frameElement.getAttribute("name")));
		}
	}

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public void setLooping(final boolean looping) {
		this.looping = looping;
	}

	public void gotoAndStop(final int frame) {
		this.frame = frame;
		time = frame / fps;
		playing = false;
	}

	public boolean onFinalFrame() {
		return frame == frames.size - 1;
	}

	private void advance(final float dt) {
		time += dt;
		frame = (int) (time * fps);
		if (frame >= frames.size) {
			if (looping) {
				time %= frames.size / fps;
				frame = (int) (time * fps) % frames.size;
			} else {
				frame = frames.size - 1;
				playing = false;
			}
		}
	}

	@Override
	protected void drawSelf(final SpriteBatch batch, final float drawX, final float drawY) {
		if (playing && !paused) {
			advance(Gdx.graphics.getDeltaTime());
		}
		batch.draw(frames.get(frame), drawX, drawY);
	}
}
