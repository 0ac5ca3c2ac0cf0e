package com.ralmeria.tiradapalomas.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Counter of the level shown, drawn with its font where it is placed.
 */
public class MarcadorActor extends Actor {

    public long nivel;
    private final BitmapFont font;

    public MarcadorActor(BitmapFont font) {
        this.font = font;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, String.valueOf(nivel), getX(), getY());
    }
}
