/*
 * Shows how-to-play text in a centred window with one start button. Releasing a touch on the
 * button resets the level to 1 and the score to 0, then opens the game screen. Field initializers
 * build the renderer and the root Entity before the constructor body runs, so the constructor can
 * add children at once. As on the other menus, held frames store the unprojected point and the
 * first untouched frame tests it. Back returns to the title screen.
 */
package com.brivolin.kisskissoffice.screens;

import com.aceviral.gdxutils.AVSprite;
import com.aceviral.gdxutils.Entity;
import com.aceviral.gdxutils.buttons.BaseButton;
import com.aceviral.libgdxparts.Game;
import com.aceviral.libgdxparts.Screen;
import com.aceviral.renderer.BackgroundRenderer;
import com.aceviral.text.AVTextObject;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.brivolin.kisskissoffice.Assets;
import com.brivolin.kisskissoffice.Settings;

public class InstructionsScreen extends Screen {

    private boolean touching = false;
    private Vector3 touchPoint = new Vector3();

    /**
     * Draws the hearts background; its camera also converts touch positions in update.
     */
    private BackgroundRenderer renderer = new BackgroundRenderer(Assets.texture2.getTextureRegion("hearts"));

    private Entity main = new Entity();

    private BaseButton playBtn;

    public InstructionsScreen(Game game) {
        super(game);

        AVSprite title = new AVSprite(Assets.texture2.getTextureRegion("instructions"));
        main.addChild(title);
        // Centred horizontally, with its top edge 20 below the top of the screen.
        title.setPosition(-title.getWidth() / 2, (Game.getScreenHeight() / 2) - (title.getHeight() + 20));

        AVSprite window = new AVSprite(Assets.texture2.getTextureRegion("window"));
        window.setScale(1.55f, 0.8f);
        // Centres the scaled window horizontally, with its centre 35 below the origin; at scale
        // 1.55 a 400-wide region is 620 wide, so x = -310.
        window.setPosition(-(window.getWidth() / 2) * window.getScaleX(), -(window.getHeight() / 2) * window.getScaleY() - 35);
        main.addChild(window);

        String line1 = "Can you get a sneaky kiss in the";
        String line2 = "office while the boss isnt looking?";
        String line3 = "Simply touch the screen to start";
        String line4 = "a kiss, and release it to end ";
        String line5 = "the kiss.";
        String line6 = "Make sure the boss dosnt catch you";

        AVTextObject l1 = new AVTextObject(Assets.font, line1);
        // Text is centred on x = 0 rather than on the window; this lines up because the window is
        // centred there too. The first line sits 50 below the window's top.
        l1.setPosition(-l1.getWidth() / 2, window.getY() + (window.getHeight() * window.getScaleY()) - 50);
        main.addChild(l1);

        AVTextObject l2 = new AVTextObject(Assets.font, line2);
        // Each line drops by its own height from the line above, so the six lines stack without
        // gaps.
        l2.setPosition(-l2.getWidth() / 2, l1.getY() - l2.getHeight());
        main.addChild(l2);

        AVTextObject l3 = new AVTextObject(Assets.font, line3);
        l3.setPosition(-l3.getWidth() / 2, l2.getY() - l3.getHeight());
        main.addChild(l3);

        AVTextObject l4 = new AVTextObject(Assets.font, line4);
        l4.setPosition(-l4.getWidth() / 2, l3.getY() - l4.getHeight());
        main.addChild(l4);

        AVTextObject l5 = new AVTextObject(Assets.font, line5);
        l5.setPosition(-l5.getWidth() / 2, l4.getY() - l5.getHeight());
        main.addChild(l5);

        AVTextObject l6 = new AVTextObject(Assets.font, line6);
        l6.setPosition(-l6.getWidth() / 2, l5.getY() - l6.getHeight());
        main.addChild(l6);

        playBtn = new BaseButton(Assets.texture2.getTextureRegion("startunpressed"), Assets.texture2.getTextureRegion("startpressed"));
        // Bottom-right, 10 in from the right and 30 up from the bottom.
        playBtn.setPosition(Game.getScreenWidth() / 2 - playBtn.getWidth() - 10, -Game.getScreenHeight() / 2 + 30);
        main.addChild(playBtn);
    }

    @Override
    public void update(float deltaTime) {
        if (Gdx.input.isTouched()) {
            renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            playBtn.contains(touchPoint.x, touchPoint.y);
            touching = true;
        } else if (touching) {
            touching = false;
            if (playBtn.contains(touchPoint.x, touchPoint.y)) {
                // Every game starts from level 1 with zero score; GameRenderer picks its
                // background from currentLevel.
                Settings.currentLevel = 1;
                Settings.score = 0;
                game.setScreen(new GameScreen(game));
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        renderer.render(main);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        renderer.dispose();
    }

    @Override
    public void backPressed() {
        // Back returns to the title screen rather than to the previous screen.
        game.setScreen(new TitleScreen(game));
    }

}
