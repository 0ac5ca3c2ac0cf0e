package com.ralmeria.tiradapalomas.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Counter of the series flown, drawn with its font where it is placed.
 */
public class SerieActor extends Actor {

    public long serie;
    private final BitmapFont font;

    public SerieActor(BitmapFont font) {
        this.font = font;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, String.valueOf(serie), getX(), getY());
    }
}
