/*
 * Shows the loss screen with a "you got caught!" window and play-again, more and link controls.
 * Input is release-driven: held frames store the unprojected touch point, and the first untouched
 * frame tests it. Play again opens the instructions and then requests an interstitial; the link
 * and more controls call into game.getBase(); back returns to the title screen. No score is shown,
 * and the play button's height depends on the advert height.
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

public class GameOverScreen extends Screen {

    private boolean touching = false;
    /**
     * Allocated in the constructor and reused; after release it still holds the last held world
     * position that the release tests read.
     */
    private Vector3 touchPoint;
    private BackgroundRenderer renderer;
    private Entity main;
    private BaseButton playBtn;
    private BaseButton moreBtn;
    private AVSprite linkBtn;

    public GameOverScreen(Game game) {
        super(game);
        game.getBase().moveAdvertHorizontally(0);
        touchPoint = new Vector3();
        renderer = new BackgroundRenderer(Assets.texture2.getTextureRegion("hearts"));
        main = new Entity();

        AVSprite title = new AVSprite(Assets.texture2.getTextureRegion("game over"));
        // Centred horizontally, with its top 25 below the screen's top edge.
        title.setPosition(-title.getWidth() / 2, (Game.getScreenHeight() / 2) - (title.getHeight() + 25));
        main.addChild(title);

        AVSprite window = new AVSprite(Assets.texture2.getTextureRegion("window"));
        window.setScale(0.7f, 0.5f);
        // Centres the scaled window at x = -W/4, the middle of the left half, and vertically 10
        // below the origin; at scale 0.7 a 400-wide region is 280 wide, so its left edge is -W/4 -
        // 140.
        window.setPosition((-Game.getScreenWidth() / 4) - ((window.getWidth() / 2) * window.getScaleX()), -(window.getHeight() / 2) * window.getScaleY() - 10);
        main.addChild(window);

        String line1 = "you got";
        String line2 = "caught!";

        AVTextObject l1 = new AVTextObject(Assets.font, line1);
        // Centred on the scaled window width, 65 below its top; the second line follows one line
        // height lower.
        l1.setPosition(window.getX() + ((window.getWidth() * window.getScaleX()) / 2) - l1.getWidth() / 2, window.getY() + (window.getHeight() * window.getScaleY()) - 65);
        main.addChild(l1);

        AVTextObject l2 = new AVTextObject(Assets.font, line2);
        l2.setPosition(window.getX() + ((window.getWidth() * window.getScaleX()) / 2) - l2.getWidth() / 2, l1.getY() - l2.getHeight());
        main.addChild(l2);

        playBtn = new BaseButton(Assets.texture2.getTextureRegion("playagainunpressed"), Assets.texture2.getTextureRegion("playagainpressed"));
        // Left edge 10 in; y adds getAdvertHeight plus 2 so the button sits above the advert area
        // at the bottom.
        playBtn.setPosition((-Game.getScreenWidth() / 2) + 10, -Game.getScreenHeight() / 2 + game.getBase().getAdvertHeight() + 2);
        main.addChild(playBtn);

        moreBtn = new BaseButton(Assets.texture2.getTextureRegion("moreunpressed"), Assets.texture2.getTextureRegion("morepressed"));
        // Bottom-right, 10 in from both edges.
        moreBtn.setPosition(Game.getScreenWidth() / 2 - moreBtn.getWidth() - 10, -Game.getScreenHeight() / 2 + 10);
        main.addChild(moreBtn);

        linkBtn = new AVSprite(Assets.texture1.getTextureRegion("ggbanner"));
        // Sits directly on top of the more button, 30 in from the right edge.
        linkBtn.setPosition(Game.getScreenWidth() / 2 - linkBtn.getWidth() - 30, moreBtn.getY() + moreBtn.getHeight());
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
            // Cleared first, so later untouched frames do nothing until a new press is seen.
            touching = false;
            // Screen switch, then interstitial; the link and more tests still run on this same
            // frame afterward.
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
        renderer.dispose();
    }

    @Override
    public void backPressed() {
        // Back always returns to the title screen.
        game.setScreen(new TitleScreen(game));
    }

}
