/*
 * Shows the start menu over the level-one background: a logo, a start button that leads to the
 * instructions, and a link image that opens an advert link. The constructor shows and positions
 * the advert, and the start button is raised by the advert height to stay clear of it. All touch
 * input is ignored while game.getBase().showingPromo() is true; otherwise a release acts on the
 * last held point. Back ends the game.
 */
package com.brivolin.kisskissoffice.screens;

import com.aceviral.gdxutils.AVSprite;
import com.aceviral.gdxutils.Entity;
import com.aceviral.gdxutils.buttons.BaseButton;
import com.aceviral.libgdxparts.Game;
import com.aceviral.libgdxparts.Screen;
import com.aceviral.renderer.BackgroundRenderer;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.brivolin.kisskissoffice.Assets;

public class TitleScreen extends Screen {

    private boolean touching = false;
    private Vector3 touchPoint;
    private BackgroundRenderer renderer;
    private Entity main;
    private BaseButton playBtn;
    private AVSprite linkBtn;

    public TitleScreen(Game game) {
        super(game);
        game.getBase().showAdvert();
        game.getBase().moveAdvertHorizontally(0);
        game.getBase().moveAdvertVertically(2);
        touchPoint = new Vector3();
        renderer = new BackgroundRenderer(Assets.texture1.getTextureRegion("back1"));
        main = new Entity();

        AVSprite logo = new AVSprite(Assets.texture2.getTextureRegion("logo"));
        // Bottom edge on the screen's bottom, centred horizontally.
        logo.setPosition(-logo.getWidth() / 2, -Game.getScreenHeight() / 2);
        main.addChild(logo);

        playBtn = new BaseButton(Assets.texture2.getTextureRegion("startunpressed"), Assets.texture2.getTextureRegion("startpressed"));
        // Left edge 10 in; y starts one advert height above the bottom.
        playBtn.setPosition((-Game.getScreenWidth() / 2) + 10, -Game.getScreenHeight() / 2 + game.getBase().getAdvertHeight());
        main.addChild(playBtn);

        linkBtn = new AVSprite(Assets.texture1.getTextureRegion("gamelogo"));
        // Right-aligned 10 in, at the start button's height.
        linkBtn.setPosition(Game.getScreenWidth() / 2 - linkBtn.getWidth() - 10, playBtn.getY());
        main.addChild(linkBtn);

    }

    @Override
    public void update(float deltaTime) {
        // While the promo shows, touching is neither set nor cleared. A press that began before
        // the promo can therefore still be acted on after the promo closes.
        if (!game.getBase().showingPromo()) {
            if (Gdx.input.isTouched()) {
                renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                playBtn.contains(touchPoint.x, touchPoint.y);
                touching = true;
            } else if (touching) {
                touching = false;
                if (playBtn.contains(touchPoint.x, touchPoint.y)) {
                    game.setScreen(new InstructionsScreen(game));
                }
                if (linkBtn.contains(touchPoint.x, touchPoint.y)) {
                    game.getBase().openAdvertLink("title");
                }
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
        // Back here leaves through endGame rather than switching screens.
        game.getBase().endGame();
    }

}
