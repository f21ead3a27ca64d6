/*
 * Shows the end-of-round win screen. It has a title and a scaled window holding three fixed lines
 * plus the final score, along with play-again, more and link controls. All of these are children
 * of one Entity, drawn by a BackgroundRenderer over a hearts texture. Layout is computed once in
 * the constructor, so Settings.score must hold the round's score before this screen is built.
 * Input acts on release: each held frame stores the unprojected touch point and sets touching, and
 * the first frame without a touch tests that stored point against the controls.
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

public class CongratulationsScreen extends Screen {

    /**
     * True while a touch was seen on an earlier frame; the first untouched frame reads it once and
     * clears it, so each press leads to at most one round of hit tests.
     */
    private boolean touching = false;
    /**
     * Reused for every touch; holds world coordinates after unprojection and keeps the last held
     * position for the release tests.
     */
    private Vector3 touchPoint = new Vector3();
    private BackgroundRenderer renderer;
    private Entity main;
    private BaseButton playBtn;
    private BaseButton moreBtn;
    private AVSprite linkBtn;

    public CongratulationsScreen(Game game) {
        super(game);
        game.getBase().moveAdvertHorizontally(0);
        renderer = new BackgroundRenderer(Assets.texture2.getTextureRegion("hearts"));
        main = new Entity();

        AVSprite title = new AVSprite(Assets.texture2.getTextureRegion("congratulations"));
        // x = -width/2 centres the title about the origin; y puts its top 20 units below the top
        // edge at screenHeight/2.
        title.setPosition(-title.getWidth() / 2, (Game.getScreenHeight() / 2) - (title.getHeight() + 20));
        main.addChild(title);

        AVSprite window = new AVSprite(Assets.texture2.getTextureRegion("window"));
        // getWidth/getHeight stay unscaled, so every placement below multiplies by
        // getScaleX/getScaleY; with a 400x300 region the drawn window is 480x180.
        window.setScale(1.2f, 0.6f);
        // Left edge 40 in from the screen's left side, top edge 20 below the title's bottom.
        window.setPosition(-Game.getScreenWidth() / 2 + 40, title.getY() - (window.getHeight() * window.getScaleY()) - 20);
        main.addChild(window);

        String line1 = "you stole all";
        String line2 = "the kisses without";
        String line3 = "getting caught!";
        // The score is read here, once; later changes to Settings.score do not reach this screen.
        String line4 = ("you scored " + Settings.score);

        AVTextObject l1 = new AVTextObject(Assets.font, line1);
        // Centred on the window's scaled midpoint and 45 below its top; with window x -360 and
        // drawn width 480 the centre is -120. Each later line sits one of its own heights below
        // the line above.
        l1.setPosition(window.getX() + ((window.getWidth() * window.getScaleX()) / 2) - l1.getWidth() / 2, window.getY() + (window.getHeight() * window.getScaleY()) - 45);
        main.addChild(l1);

        AVTextObject l2 = new AVTextObject(Assets.font, line2);
        l2.setPosition(window.getX() + ((window.getWidth() * window.getScaleX()) / 2) - l2.getWidth() / 2, l1.getY() - l2.getHeight());
        main.addChild(l2);

        AVTextObject l3 = new AVTextObject(Assets.font, line3);
        l3.setPosition(window.getX() + ((window.getWidth() * window.getScaleX()) / 2) - l3.getWidth() / 2, l2.getY() - l3.getHeight());
        main.addChild(l3);

        AVTextObject l4 = new AVTextObject(Assets.font, line4);
        l4.setPosition(window.getX() + ((window.getWidth() * window.getScaleX()) / 2) - l4.getWidth() / 2, l3.getY() - l4.getHeight());
        main.addChild(l4);

        playBtn = new BaseButton(Assets.texture2.getTextureRegion("playagainunpressed"), Assets.texture2.getTextureRegion("playagainpressed"));
        // Bottom-right, 15 in from the right edge and 30 above the bottom.
        playBtn.setPosition(Game.getScreenWidth() / 2 - playBtn.getWidth() - 15, -Game.getScreenHeight() / 2 + 30);
        main.addChild(playBtn);

        moreBtn = new BaseButton(Assets.texture2.getTextureRegion("moreunpressed"), Assets.texture2.getTextureRegion("morepressed"));
        // Stacked 10 above the play button.
        moreBtn.setPosition(Game.getScreenWidth() / 2 - moreBtn.getWidth() - 15, playBtn.getY() + playBtn.getHeight() + 10);
        main.addChild(moreBtn);

        linkBtn = new AVSprite(Assets.texture1.getTextureRegion("ggbanner"));
        // Placed 20 to the right of the window's scaled right edge, with bottoms aligned.
        linkBtn.setPosition(window.getX() + (window.getWidth() * window.getScaleX()) + 20, window.getY());
        main.addChild(linkBtn);
    }

    @Override
    public void update(float deltaTime) {
        if (Gdx.input.isTouched()) {
            renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            playBtn.contains(touchPoint.x, touchPoint.y);
            moreBtn.contains(touchPoint.x, touchPoint.y);
            touching = true;
        } else if (touching) {
            touching = false;
            // The three hit tests are independent, so a point inside more than one control
            // triggers each matching action; the screen switch is requested before the
            // interstitial call.
            if (playBtn.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new InstructionsScreen(game));
                game.getBase().showInterstitial();

            }
            if (linkBtn.contains(touchPoint.x, touchPoint.y)) {
                game.getBase().openAdvertLink("title");
            }
            if (moreBtn.contains(touchPoint.x, touchPoint.y)) {
                game.getBase().showMoreGames();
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
        // Only the renderer is released here.
        renderer.dispose();
    }

    @Override
    public void backPressed() {
        game.setScreen(new TitleScreen(game));
    }

}
