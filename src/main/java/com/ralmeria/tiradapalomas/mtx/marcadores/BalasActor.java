package com.ralmeria.tiradapalomas.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Counter of the bullets loaded, drawn with its font where it is placed.
 */
public class BalasActor extends Actor {

    public long balas;
    private final BitmapFont font;

    public BalasActor(BitmapFont font) {
        this.font = font;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, String.valueOf(balas), getX(), getY());
    }
}
