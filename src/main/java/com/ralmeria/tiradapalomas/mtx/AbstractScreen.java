/*
 * Each frame clears to black, stretches the optional background region over the whole stage, then
 * advances and draws the stage's actors on top, so actors always cover the background. The stage
 * uses a ScreenViewport, so one stage unit is one window pixel and layouts scale by the
 * AppSettings ratios rather than by the viewport. Subclasses add actors through getStage and reach
 * the Game through getGame to change screens.
 */
package com.ralmeria.tiradapalomas.mtx;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * Base of every screen: a stage of actors drawn over a background region that fills the screen.
 * The stage takes the input while the screen is shown.
 */
public abstract class AbstractScreen implements Screen {

    private final Game game;
    private final Stage stage;
    private TextureRegion backgroundTexture;

    public AbstractScreen(Game game, String screenName) {
        this.game = game;
        // ScreenViewport maps one world unit to one pixel, so stage width and height follow the
        // window size.
        this.stage = new Stage(new ScreenViewport());
    }

    public Stage getStage() {
        return stage;
    }

    public Game getGame() {
        return game;
    }

    public void setBackgroundTexture(TextureRegion backgroundTexture) {
        this.backgroundTexture = backgroundTexture;
    }

    @Override
    public void show() {
        // Set on each show, so the screen shown last gets the touches; the next screen's show
        // replaces this processor.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // With no background set, the black clear colour shows behind the actors.
        if (backgroundTexture != null) {
            Batch batch = stage.getBatch();
            // The stage's own batch is borrowed here, outside stage.draw, so it needs the stage
            // camera's projection first.
            batch.setProjectionMatrix(stage.getCamera().combined);
            batch.begin();
            batch.draw(backgroundTexture, 0, 0, stage.getWidth(), stage.getHeight());
            batch.end();
        }
        // Acting before drawing makes this frame show positions and animation times already
        // advanced by delta.
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // True centres the camera, keeping stage point 0,0 at the bottom-left where the background
        // is drawn.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // Frees the stage and its batch; the background region's texture is left alone.
        stage.dispose();
    }
}
