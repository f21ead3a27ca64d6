/*
 * Builds the heads-up display, which shows the time in a bubble at the top left with the game logo
 * under it, and the score in a bubble at the top right. The positions assume an origin at the
 * screen centre, with 5 pixel margins from the edges. Only the two value texts are kept as fields,
 * so that setScore and setTime can update them each frame. The score is right-aligned by placing
 * it again after each change, because its width varies with the digits.
 */
package com.brivolin.kisskissoffice.entities;

import com.aceviral.gdxutils.AVSprite;
import com.aceviral.gdxutils.Entity;
import com.aceviral.libgdxparts.Game;
import com.aceviral.text.AVTextObject;
import com.brivolin.kisskissoffice.Assets;

public class HUD extends Entity {

	private AVSprite scoreBubble;
	private AVTextObject scoreTxt;
	private AVTextObject timeTxt;

	public HUD() {
		final AVSprite timeBubble = new AVSprite(Assets.texture1
				.getTextureRegion("bubble"));
		timeBubble.setPosition(-Game.getScreenWidth() / 2 + 5,
				Game.getScreenHeight() / 2 - timeBubble.getHeight() - 5);
		addChild(timeBubble);

		final AVTextObject time = new AVTextObject(Assets.font, "TIME:");
		time.setPosition(timeBubble.getX() + 10, timeBubble.getY()
				+ timeBubble.getHeight() / 2 - time.getHeight() / 2);
		addChild(time);

		timeTxt = new AVTextObject(Assets.font, "00:00");
		timeTxt.setPosition(time.getX() + time.getWidth() + 5, time.getY());
		// Sets a yellow tint in 0 to 1 colour units, made by dividing by 256.
		timeTxt.setColor(255f / 256f, 242f / 256f, 67f / 256f);
		addChild(timeTxt);

		scoreBubble = new AVSprite(Assets.texture1.getTextureRegion("bubble2"));
		scoreBubble.setPosition(Game.getScreenWidth() / 2
				- scoreBubble.getWidth() - 5, Game.getScreenHeight() / 2
				- scoreBubble.getHeight() - 5);
		addChild(scoreBubble);

		final AVTextObject score = new AVTextObject(Assets.font, "SCORE:");
		score.setPosition(scoreBubble.getX() + 10, scoreBubble.getY()
				+ scoreBubble.getHeight() / 2 - score.getHeight() / 2);
		addChild(score);

		scoreTxt = new AVTextObject(Assets.font, "0");
		scoreTxt.setColor(255f / 256f, 242f / 256f, 67f / 256f);

		// The right edge of the score text sits 10 pixels inside the bubble's right edge.
		scoreTxt.setPosition(
				scoreBubble.getX() + scoreBubble.getWidth()
						- scoreTxt.getWidth() - 10, score.getY());
		addChild(scoreTxt);

		final AVSprite logo = new AVSprite(Assets.texture1.getTextureRegion("gamelogo"));
		// Placed 5 pixels below the time bubble, with the same left margin.
		logo.setPosition(-Game.getScreenWidth()/2 + 5, timeBubble.getY()-logo.getHeight()-5);
		addChild(logo);
	}

	public void setScore(final int score) {
		// The text is placed again after setText, so the right edge stays fixed as the number of
		// digits grows.
		scoreTxt.setText(score + "");
		scoreTxt.setPosition(
				scoreBubble.getX() + scoreBubble.getWidth()
						- scoreTxt.getWidth() - 10, scoreTxt.getY());
	}

	/**
	 * Formats seconds as MM:SS; for example 125.7 gives 125 whole seconds, then 2 minutes and 5
	 * seconds, shown as "02:05". Negative input shows "00:00", and 100 or more minutes shows three
	 * minute digits.
	 */
	public void setTime(final float time) {

		// The cast truncates toward zero, so fractional seconds are dropped rather than rounded.
		int seconds = (int) (time < 0 ? 0 : time);
		int minutes = seconds / 60;
		seconds -= minutes * 60;

		String mins = minutes + "";
		if (minutes < 10) {
			mins = "0" + minutes;
		}
		String secs = seconds + "";
		if (seconds < 10) {
			secs = "0" + seconds;
		}
		timeTxt.setText(mins + ":" + secs);
	}
}
