package com.ralmeria.tiradapalomas.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Counter of the phase of play, drawn with its font where it is placed.
 */
public class FaseActor extends Actor {

    public long fase;
    private final BitmapFont font;

    public FaseActor(BitmapFont font) {
        this.font = font;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, String.valueOf(fase), getX(), getY());
    }
}
