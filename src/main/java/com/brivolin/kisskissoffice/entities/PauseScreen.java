/*
 * Builds the pause overlay, with a centred "paused" title and Resume and Menu buttons on either
 * side of the centre line. The owner gets the buttons through the getters to respond to presses.
 */
package com.brivolin.kisskissoffice.entities;

import com.aceviral.gdxutils.AVSprite;
import com.aceviral.gdxutils.Entity;
import com.aceviral.gdxutils.buttons.BaseButton;
import com.brivolin.kisskissoffice.Assets;

public class PauseScreen extends Entity {

	private BaseButton resumeBtn;
	private BaseButton menuBtn;

	public PauseScreen() {

		final AVSprite title = new AVSprite(Assets.texture1.getTextureRegion("paused"));
		title.setPosition(-title.getWidth() / 2f, 30);
		addChild(title);

		resumeBtn = new BaseButton(Assets.texture2.getTextureRegion("resumeunpressed"), Assets.texture2.getTextureRegion("resumepressed"));
		// The buttons sit 10 pixels to each side of x = 0, so the pair is centred with a 20 pixel
		// gap.
		resumeBtn.setPosition(-resumeBtn.getWidth() - 10, -60);

		menuBtn = new BaseButton(Assets.texture2.getTextureRegion("menuunpressed"), Assets.texture2.getTextureRegion("menupressed"));
		menuBtn.setPosition(10, -60);

		addChild(resumeBtn);
		addChild(menuBtn);
	}

	public BaseButton getResumeBtn() {
		return resumeBtn;
	}

	public BaseButton getMenuBtn() {
		return menuBtn;
	}

}
