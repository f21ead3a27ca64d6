/*
 * Runs one round with a 120-second countdown. A Kissers entity kisses while the screen is touched,
 * and one Boss catcher receives the Kissers each frame. While unpaused, update drives input,
 * entity updates and the HUD. Being caught for over two seconds leads to the game over screen;
 * reaching zero time stores the score and leads to the win screen. Back toggles a pause overlay
 * and also sets the static Animator.paused.
 */
package com.brivolin.kisskissoffice.screens;

import com.aceviral.gdxutils.Entity;
import com.aceviral.gdxutils.animator.Animator;
import com.aceviral.libgdxparts.Game;
import com.aceviral.libgdxparts.Screen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.brivolin.kisskissoffice.Settings;
import com.brivolin.kisskissoffice.entities.Boss;
import com.brivolin.kisskissoffice.entities.Catcher;
import com.brivolin.kisskissoffice.entities.HUD;
import com.brivolin.kisskissoffice.entities.Kissers;
import com.brivolin.kisskissoffice.entities.PauseScreen;

public class GameScreen extends Screen {

    /**
     * While true, update skips the countdown, entities and HUD and only handles the pause
     * overlay's buttons.
     */
    private boolean paused = false;
    /**
     * Seconds spent caught; it only grows and is not reset in this class.
     */
    private float caughtTime = 0;
    /**
     * Seconds of play left; it drops by deltaTime only while unpaused.
     */
    private float timeLeft = 120;

    private GameRenderer renderer;
    private Entity main;
    private Kissers kissers;
    private Catcher[] catchers;
    private HUD hud;
    private PauseScreen pauseScreen;

    private Vector3 touchPoint;
    private boolean touching;

    public GameScreen(Game game) {
        super(game);
        game.getBase().moveAdvertHorizontally(2);
        touchPoint = new Vector3();
        // Cleared on entry so a pause left set elsewhere does not freeze animation in the new
        // round.
        Animator.paused = false;
        renderer = new GameRenderer();
        main = new Entity();

        kissers = new Kissers(game.getSoundPlayer());
        main.addChild(kissers);
        setUpCatchers();

        hud = new HUD();
        main.addChild(hud);

        this.pauseScreen = new PauseScreen();
    }

    private void setUpCatchers() {

        // An array of one; update loops over its length, so added catchers would be updated the
        // same way.
        catchers = new Catcher[1];
        catchers[0] = new Boss(kissers, game.getSoundPlayer());
        main.addChild(catchers[0]);

    }

    @Override
    public void update(float deltaTime) {

        if (!paused) {
            timeLeft -= deltaTime;
            hud.setTime(timeLeft);
            hud.setScore(kissers.getScore());
            if (Gdx.input.isTouched()) {
                if (!kissers.isCaught()) {
                    // A kiss starts only if not caught; while caught the touch is ignored, but a
                    // release still ends the kiss.
                    kissers.startKiss();
                }
            } else {
                kissers.endKiss();
            }

            kissers.update(deltaTime);

            for (int i = 0; i < catchers.length; i++) {
                // Catchers update after kissers, so they see this frame's kiss state.
                catchers[i].update(deltaTime, kissers);
            }

            if (kissers.isCaught()) {
                caughtTime += deltaTime;

                // Strictly greater than 2: at 60 frames per second this fires on about the 121st
                // caught frame.
                if (caughtTime > 2) {
                    game.setScreen(new GameOverScreen(game));
                }
            }

            if (timeLeft <= 0) {
                // The score must be stored before the win screen is built, since that screen reads
                // it in its constructor.
                Settings.score = kissers.getScore();
                game.setScreen(new CongratulationsScreen(game));
            }
        } else if (paused) {
            if (Gdx.input.isTouched()) {
                renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                pauseScreen.getResumeBtn().contains(touchPoint.x, touchPoint.y);
                pauseScreen.getMenuBtn().contains(touchPoint.x, touchPoint.y);
                touching = true;
            } else if (touching) {
                touching = false;
                if (pauseScreen.getResumeBtn().contains(touchPoint.x, touchPoint.y)) {
                    paused = false;
                    Animator.paused = false;
                    // Both pause flags are cleared together and the overlay removed, matching the
                    // unpause branch of backPressed.
                    main.removeChild(pauseScreen);
                }
                if (pauseScreen.getMenuBtn().contains(touchPoint.x, touchPoint.y)) {
                    game.setScreen(new TitleScreen(game));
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
        if (!paused) {
            paused = true;
            Animator.paused = true;
            // Added last so it draws over the game entities.
            main.addChild(pauseScreen);
        } else {
            paused = false;
            Animator.paused = false;
            main.removeChild(pauseScreen);
        }
    }
}
