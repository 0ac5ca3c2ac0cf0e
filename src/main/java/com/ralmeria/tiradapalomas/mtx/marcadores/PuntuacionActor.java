package com.ralmeria.tiradapalomas.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Counter of the points, drawn with its font where it is placed.
 */
public class PuntuacionActor extends Actor {

    public long puntos;
    private final BitmapFont font;

    public PuntuacionActor(BitmapFont font) {
        this.font = font;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, String.valueOf(puntos), getX(), getY());
    }
}
